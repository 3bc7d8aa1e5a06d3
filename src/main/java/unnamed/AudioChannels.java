/*
 * Static helpers for the media code: the API level and device string, microsecond and millisecond
 * conversions that keep the unset markers, scaling that avoids an overflowing product, clamping,
 * Bundle key strings and language-tag normalization. The searches and the channel-mask lookup
 * forward to ApiLevel. The only shared state is the language map, which normalize builds on first
 * need and reads under the class lock.
 */
package unnamed;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Locale;

/**
 * Helpers of the second media player (the ad SDK's copy): the platform's API level, time unit
 * conversions, array searches, clamping, Bundle keys and language codes. Times use
 * -9223372036854775807 (Long.MIN_VALUE + 1) for "unset", which conversions pass on unchanged.
 */
public final class AudioChannels {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    /** Device and platform, for the player's log line. */
    public static final String platformName =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;

    private static final long TIME_UNSET = -9223372036854775807L;
    /** Three-letter ISO 639-2 codes to the two-letter codes of the same languages. */
    private static HashMap<String, String> iso3ToIso2;

    private AudioChannels() {
    }

    /**
     * Index of the first element above value (or equal to it when inclusive); array.length when
     * there is none.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        return ApiLevel.binarySearchCeil(array, value, inclusive);
    }

    /**
     * Index of the last element at or below value; -1 when value is below the first element,
     * unless stayInBounds, which gives 0 then.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        return ApiLevel.binarySearch(array, value, stayInBounds);
    }

    public static long clamp(long value, long min, long max) {
        // With min above max the result is min. In the normal case, clamp(15, 0, 10) gives 10 and
        // clamp(-3, 0, 10) gives 0.
        return Math.max(min, Math.min(value, max));
    }

    public static long constrain(long value, long min, long max) {
        return clamp(value, min, max);
    }

    public static long constrainValue(long value, long min, long max) {
        return clamp(value, min, max);
    }

    public static float constrainValue(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long msToUs(long timeMs) {
        // Both unset markers pass through unchanged; any other value is multiplied, so 1500 ms
        // becomes 1500000 us.
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        // Integer division rounds toward zero: 1999 us gives 1 ms, and -1999 us gives -1 ms.
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** value * multiplier / divisor without overflowing the intermediate product. */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        // A zero in either factor makes the product zero, so no division is needed.
        if (value == 0 || multiplier == 0) {
            return 0;
        }
        // When multiplier divides divisor, value is divided by their quotient and never
        // multiplied: value 5000000, multiplier 1000 and divisor 1000000 give 5000000 / 1000 =
        // 5000.
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return divide(value, divisor / multiplier, roundingMode);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            // When divisor divides multiplier, value is multiplied by the smaller quotient: value
            // 7, multiplier 1000000 and divisor 1000 give 7 * 1000 = 7000.
            return value * (multiplier / divisor);
        }
        // Otherwise exact decimal arithmetic is used, and longValueExact throws
        // ArithmeticException if the rounded quotient does not fit in a long.
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }

    private static long divide(long value, long divisor, RoundingMode roundingMode) {
        // A scale of 0 rounds the quotient to a whole number using the given mode.
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }

    /** The AudioTrack channel mask of a channel count; 0 (invalid) for an unsupported count. */
    public static int channelMaskForCount(int channelCount) {
        return ApiLevel.getAudioTrackChannelConfig(channelCount);
    }

    /** The locale the user reads display names in. */
    public static Locale defaultDisplayLocale() {
        // Locale categories exist from API 24 (N) on; older levels fall back to the single default
        // locale.
        return SDK_INT >= Build.VERSION_CODES.N ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
    }

    /** The short key a player class stores a field under in a Bundle: the int in radix 36. */
    public static String toRadixString(int i) {
        // Radix 36 uses the digits and then the lower-case letters, so 10 becomes "a" and 36
        // becomes "10".
        return Integer.toString(i, Character.MAX_RADIX);
    }

    public static String fieldKey(int i) {
        return toRadixString(i);
    }

    public static String init(int i) {
        return toRadixString(i);
    }

    public static String intToKey(int i) {
        return toRadixString(i);
    }

    public static String key(int i) {
        return toRadixString(i);
    }

    public static String keyOf(int i) {
        return toRadixString(i);
    }

    public static String validate(int i) {
        return toRadixString(i);
    }

    /**
     * A language tag in one form: lower case, "-" between its parts, and the two-letter code for
     * a language that has one ("eng" and "en_US" become "en" and "en-us"); null stays null.
     */
    public static synchronized String normalize(String language) {
        if (language == null) {
            return null;
        }
        // Underscores become hyphens first, so Java locale strings and language tags are handled
        // alike.
        String tag = language.replace('_', '-').toLowerCase(Locale.US);
        // Empty and undetermined tags are returned without a lookup.
        if (tag.isEmpty() || "und".equals(tag)) {
            return tag;
        }
        // Only the primary subtag is converted; the limit of 2 keeps everything after the first
        // hyphen together, so "eng-us-x" splits into "eng" and "us-x".
        String[] parts = tag.split("-", 2);
        String main = parts[0];
        if (main.length() == 3) {
            // The map is built on the first three-letter code and kept for the life of the
            // process; because the method is synchronized, only one thread builds it.
            if (iso3ToIso2 == null) {
                iso3ToIso2 = new HashMap<>();
                for (String iso2 : Locale.getISOLanguages()) {
                    try {
                        // getISO3Language throws MissingResourceException for a language that has
                        // no three-letter form.
                        iso3ToIso2.put(new Locale(iso2).getISO3Language(), iso2);
                    } catch (java.util.MissingResourceException e) {
                        // A language without a three-letter code is left out.
                    }
                }
            }
            String iso2 = iso3ToIso2.get(main);
            // A three-letter code with no matching two-letter code stays as it is.
            if (iso2 != null) {
                main = iso2;
            }
        }
        return parts.length > 1 ? main + "-" + parts[1] : main;
    }
}
