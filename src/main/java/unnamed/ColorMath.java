/*
 * Blends packed ARGB colors channel by channel; the class holds only static methods.
 */
package unnamed;

/**
 * Arithmetic on packed ARGB colors.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /**
     * The color fraction of the way from from to to (0 gives from, 1 gives to), channel by
     * channel. Without alpha the result is opaque.
     */
    public static int lerpColor(boolean hasAlpha, int from, float fraction, int to) {
        // from >>> 24 shifts without sign, so an alpha of 0xFF reads as 255, not -1.
        int alpha = hasAlpha ? lerp(from >>> 24, to >>> 24, fraction) : 0xFF;
        int red = lerp((from >> 16) & 0xFF, (to >> 16) & 0xFF, fraction);
        int green = lerp((from >> 8) & 0xFF, (to >> 8) & 0xFF, fraction);
        int blue = lerp(from & 0xFF, to & 0xFF, fraction);
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    private static int lerp(int from, int to, float fraction) {
        // Each channel stays within 0..255 only while fraction is within 0..1; for example, going
        // from 0 to 255 at 0.5 rounds 127.5 to 128.
        return Math.round(from + (to - from) * fraction);
    }
}
