/*
 * Mutable float RGBA color. The four-argument constructor clamps its input, while the copy
 * constructor, set and direct field writes keep values as given until clamp is called. equals and
 * hashCode compare all four channels, and toString prints them as eight hex digits.
 */
package unnamed;

/**
 * An RGBA color with float channels from 0 to 1, for tinting skeleton parts.
 */
public final class RgbaColor {
    /** Opaque white: no tint. */
    public static final RgbaColor defaultColor = new RgbaColor(1f, 1f, 1f, 1f);

    public float red;
    public float green;
    public float blue;
    public float alpha;

    /**
     * Leaves all four channels at 0, fully transparent black.
     */
    public RgbaColor() {
    }

    public RgbaColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        clamp();
    }

    public RgbaColor(RgbaColor other) {
        set(other);
    }

    public RgbaColor set(RgbaColor other) {
        red = other.red;
        green = other.green;
        blue = other.blue;
        alpha = other.alpha;
        return this;
    }

    /** Keeps every channel within 0 to 1. */
    public RgbaColor clamp() {
        red = Math.max(0f, Math.min(1f, red));
        green = Math.max(0f, Math.min(1f, green));
        blue = Math.max(0f, Math.min(1f, blue));
        alpha = Math.max(0f, Math.min(1f, alpha));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RgbaColor)) {
            return false;
        }
        RgbaColor other = (RgbaColor) obj;
        return red == other.red && green == other.green && blue == other.blue && alpha == other.alpha;
    }

    @Override
    public int hashCode() {
        // Combines the channels' bit patterns in red, green, blue, alpha order with the usual 31
        // multiplier, over the same fields equals compares.
        return ((Float.floatToIntBits(red) * 31 + Float.floatToIntBits(green)) * 31 + Float.floatToIntBits(blue)) * 31
                + Float.floatToIntBits(alpha);
    }

    @Override
    public String toString() {
        // Each channel is multiplied by 255 and truncated: 0.5 becomes 127, printed 7f, so opaque
        // white prints ffffffff.
        return String.format("%02x%02x%02x%02x", (int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255));
    }
}
