/*
 * An immutable frame size with its pixel aspect ratio. equals and hashCode cover all three fields,
 * so sizes can be compared or used as keys.
 */
package unnamed;

/**
 * The size of decoded video frames in pixels, with the ratio of a pixel's width to its height.
 * UNKNOWN (0 by 0) stands for a size not known yet.
 */
public final class FormatSize {
    public static final FormatSize UNKNOWN = new FormatSize(0, 0);

    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public FormatSize(int width, int height) {
        this(width, height, 1.0f);
    }

    public FormatSize(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatSize)) {
            return false;
        }
        FormatSize other = (FormatSize) obj;
        // Two sizes with the same width and height but different ratios are not equal.
        return width == other.width && height == other.height && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
    }

    @Override
    public int hashCode() {
        // Mixes width, height and the ratio's bit pattern with multiplier 31, starting from 217 (7
        // * 31).
        return ((217 + width) * 31 + height) * 31 + Float.floatToRawIntBits(pixelWidthHeightRatio);
    }
}
