package unnamed;

/**
 * An RGBA color with float channels from 0 to 1, for tinting skeleton parts.
 */
public final class Color2 {
    /** Opaque white: no tint. */
    public static final Color2 defaultColor = new Color2(1f, 1f, 1f, 1f);

    public float red;
    public float green;
    public float blue;
    public float alpha;

    public Color2() {
    }

    public Color2(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        clamp();
    }

    public Color2(Color2 other) {
        set(other);
    }

    public Color2 set(Color2 other) {
        red = other.red;
        green = other.green;
        blue = other.blue;
        alpha = other.alpha;
        return this;
    }

    /** Keeps every channel within 0 to 1. */
    public Color2 clamp() {
        red = Math.max(0f, Math.min(1f, red));
        green = Math.max(0f, Math.min(1f, green));
        blue = Math.max(0f, Math.min(1f, blue));
        alpha = Math.max(0f, Math.min(1f, alpha));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Color2)) {
            return false;
        }
        Color2 other = (Color2) obj;
        return red == other.red && green == other.green && blue == other.blue && alpha == other.alpha;
    }

    @Override
    public int hashCode() {
        return ((Float.floatToIntBits(red) * 31 + Float.floatToIntBits(green)) * 31 + Float.floatToIntBits(blue)) * 31
                + Float.floatToIntBits(alpha);
    }

    @Override
    public String toString() {
        return String.format("%02x%02x%02x%02x", (int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255));
    }
}
