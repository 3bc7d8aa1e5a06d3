/*
 * Weighs entries for a bounded cache: mode 0 weighs bitmap entries in kilobytes, and any other
 * mode uses the parent's sizing.
 */
package unnamed;

public final class CacheWeigher extends BoundedCache {
    public final int mode;

    public CacheWeigher(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // size in kilobytes, at least 1
                BitmapEntry entry = (BitmapEntry) obj2;
                int byteCount = entry.bitmap.getAllocationByteCount() / 1024;
                // Example: a 500-byte bitmap divides to 0 and is counted as 1, so every bitmap
                // entry has a positive weight.
                return byteCount == 0 ? 1 : byteCount;
            default:
                return super.sizeOf(obj, obj2);
        }
    }
}
