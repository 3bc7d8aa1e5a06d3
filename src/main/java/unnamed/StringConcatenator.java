package unnamed;

import android.util.Log;

/**
 * Small static helpers of the generated code: message building and logging, the purchased amount
 * of a payment, and the renderer format-support checks of the media player.
 */
public final class StringConcatenator {

    /** Bits of a renderer's format-support value that hold the support level. */
    public static final int FORMAT_SUPPORT_MASK = 7;
    /** Support level of a format the renderer handles. */
    public static final int FORMAT_HANDLED = 4;
    /** Support level of a format the renderer could handle beyond its stated capabilities. */
    public static final int FORMAT_EXCEEDS_CAPABILITIES = 3;

    private StringConcatenator() {
    }

    /** The prefix followed by the value, as in "vk:123". */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** Logs a warning made of the message and the value under the tag. */
    public static void warn(int value, String message, String tag) {
        Log.w(tag, message + value);
    }

    public static void logValue(int value, String message, String tag) {
        warn(value, message, tag);
    }

    /**
     * The chips a payment bought: its value times its conversion rate, which is given in parts of
     * the scale (100 for percent). Without a rate the fallback amount is the result.
     */
    public static long computeAmount(long value, long rate, int scale, long fallback) {
        if (rate <= 0 || scale <= 0) {
            return fallback;
        }
        return value * rate / scale;
    }

    /**
     * Whether a renderer's format-support value allows playing the format: handled, or (when
     * allowed) only beyond the renderer's stated capabilities.
     */
    public static boolean isFormatSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int level = formatSupport & FORMAT_SUPPORT_MASK;
        return level == FORMAT_HANDLED || (allowExceedsCapabilities && level == FORMAT_EXCEEDS_CAPABILITIES);
    }

    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        return isFormatSupported(formatSupport, allowExceedsCapabilities);
    }
}
