/*
 * Key whose equality and hash use only timeMs, width and height, so two keys with different
 * sourceRef values still match.
 */
package unnamed;

public final class RangeKey extends ListHolder {
    public long timeMs;
    public int width;
    public int height;
    public ImageAccessState sourceRef;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RangeKey) {
            RangeKey rangeKey = (RangeKey) obj;
            return this.timeMs == rangeKey.timeMs
                    && this.width == rangeKey.width
                    && this.height == rangeKey.height;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit time into an int by XORing its two halves, then mixes in width and
        // height with factor 31, using the same fields equals compares.
        int result = (int) (this.timeMs ^ (this.timeMs >>> 32));
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        return result;
    }
}
