/*
 * Supplies an error message that names an unsupported cache type; the text is built from the enum
 * constant's name each time get is called.
 */
package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;

public final class CacheTypeErrorSupplier implements Request {

    public final int mode;
    public final Rendering.CacheType cacheType;

    public CacheTypeErrorSupplier(Rendering.CacheType cacheType, int mode) {
        this.mode = mode;
        this.cacheType = cacheType;
    }

    @Override
    public final Object get() {
        // Both branches build the same text, so mode does not change the result.
        switch (mode) {
            case 0:
                return "Unsupported CacheType - " + this.cacheType.name();
            default:
                return "Unsupported CacheType - " + this.cacheType.name();
        }
    }
}
