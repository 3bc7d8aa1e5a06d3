/*
 * Encodes a CacheStatsSnapshot by writing its current and maximum cache sizes as two named fields,
 * tagged with ProtoTagImpl(1) and ProtoTagImpl(2). The field descriptors are built once in the
 * static block and shared through INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements ValueEncoder {

    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    public static final EncodedField currentCacheSizeBytesField;
    public static final EncodedField maxCacheSizeBytesField;

    static {
        HashMap map = EncoderMaps.of(ProtoTag.class, new ProtoTagImpl(1));
        currentCacheSizeBytesField = new EncodedField("currentCacheSizeBytes", EncoderMaps.unmodifiable(map));
        HashMap map1 = EncoderMaps.of(ProtoTag.class, new ProtoTagImpl(2));
        maxCacheSizeBytesField = new EncodedField("maxCacheSizeBytes", EncoderMaps.unmodifiable(map1));
    }

    @Override
    public void encode(Object value, Object target) throws IOException {
        // value must be a CacheStatsSnapshot and target an EncoderContext; anything else fails the
        // cast with ClassCastException.
        CacheStatsSnapshot cacheStatsSnapshot = (CacheStatsSnapshot) value;
        EncoderContext encoderContext = (EncoderContext) target;
        encoderContext.add(currentCacheSizeBytesField, cacheStatsSnapshot.currentCacheSizeBytes);
        encoderContext.add(maxCacheSizeBytesField, cacheStatsSnapshot.maxCacheSizeBytes);
    }
}
