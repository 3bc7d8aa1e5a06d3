/*
 * Returns the shared DefaultValueSerializer instance on every call and never builds a new one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final ValueSerializer serializer() {
        ValueSerializer valueSerializer;
        valueSerializer = DefaultValueSerializer.INSTANCE;
        return valueSerializer;
    }
}
