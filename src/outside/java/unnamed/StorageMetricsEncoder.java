/*
 * Singleton encoder that adds a ProviderHolder's provider to the encoder context under the
 * "storageMetrics" descriptor. The descriptor, with a property map built from CacheStats and
 * FieldSupplier(1), is created once in the static initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        // The property map is copied with immutableCopy before it goes into the descriptor.
        HashMap s = JsonUtils.propertyMap(CacheStats.class, new FieldSupplier(1));
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", JsonUtils.immutableCopy(s));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(storageMetricsDescriptor, ((ProviderHolder) obj).provider);
    }
}
