/*
 * Returns the one shared SerializerDescriptor instance, as a ValueSerializer, on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {

    @NotNull
    public final ValueSerializer serializer() {
        return SerializerDescriptor.INSTANCE;
    }
}
