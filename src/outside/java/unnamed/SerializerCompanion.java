/*
 * Each call to serializer() returns the shared SerializerImpl.INSTANCE as the ValueSerializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final ValueSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
