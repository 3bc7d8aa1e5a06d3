/*
 * Static helpers for the media player with no state beyond constants read once at class load. The
 * binary searches all go through floorIndex or Arrays.binarySearch and need arrays sorted
 * ascending. They differ only in how they treat runs of equal values and results that fall off
 * either end. The audio helpers map channel counts and encodings to AudioFormat constants, the
 * time helpers convert units and parse xs:dateTime strings into UTC milliseconds, and the key
 * helpers turn ints into short radix-36 strings.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the media player: the platform's API level, time unit conversions, array searches,
 * audio format values and small string and comparison utilities. Times use
 * -9223372036854775807 (Long.MIN_VALUE + 1) for "unset", which conversions pass on unchanged.
 */
public final class ApiLevel {
    /** The platform's API level, under every name the player code reads it by. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final int value = SDK_INT;
    public static final int current = SDK_INT;

    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Groups 1 to 6 hold year, month, day, hour, minute and second, 8 the fraction digits, 9 the
     * whole zone, 11 its sign and 12 and 13 its hours and minutes; compiled once because every
     * parse reuses it.
     */
    private static final Pattern XS_DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)\\-(\\d\\d)\\-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([\\.,](\\d+))?"
                    + "([Zz]|((\\+|\\-)(\\d?\\d):?(\\d\\d)))?");

    private ApiLevel() {
    }

    /** Whether two MIME types (or any two values) are equal, both null counting as equal. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Index of the last element at or below value; with stayInBounds a value below the first
     * element gives 0 instead of -1.
     */
    public static int binarySearch(long[] array, long value, boolean stayInBounds) {
        int index = floorIndex(array, value, true);
        // With [10, 20, 20, 30]: value 20 gives 2, the last equal element; value 5 gives -1, or 0
        // with stayInBounds.
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the last element below value (or equal to it when inclusive), never below 0; the
     * array must not be empty.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        // With [10, 20, 20, 30] and inclusive false, value 20 gives 0, the 10; value 5 gives -1
        // raised to 0, so a caller cannot tell "before the first" from "the first".
        return Math.max(0, floorIndex(array, value, inclusive));
    }

    /** The same search over ints; stayInBounds keeps the result from going below 0. */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        // The int array is copied into a long array on every call, costing time and memory in
        // proportion to its length before the search begins.
        int index = floorIndex(Arrays.stream(array).asLongStream().toArray(), value, inclusive);
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the first element above value (or equal to it when inclusive); array.length when
     * there is none.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        // With [10, 20, 20, 30]: value 25 gives 3, value 20 gives 1 when inclusive and 3 when not,
        // value 40 gives 4.
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        // Runs of equal elements: step to the first (inclusive) or past the last one.
        if (inclusive) {
            // Arrays.binarySearch may land on any element of a run of equal values, hence the
            // walk.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            return index;
        }
        while (index < array.length && array[index] == value) {
            index++;
        }
        return index;
    }

    /**
     * Returns -1 when every element lies above value (or at or above it when not inclusive);
     * callers decide whether to raise that to 0.
     */
    private static int floorIndex(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // The insertion point minus one is the last smaller element: 25 in [10, 20, 20, 30]
            // has insertion point 3, so 2.
            return ~index - 1;
        }
        if (inclusive) {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
            return index;
        }
        // Walks below the whole run of equal values; stops at -1 when that run starts the array.
        while (index >= 0 && array[index] == value) {
            index--;
        }
        return index;
    }

    /** numerator / denominator rounded up, for positive values. */
    public static int ceilDivide(int numerator, int denominator) {
        // For example 7 and 2 give (7 + 1) / 2 = 4, and 8 and 2 give 4; numerator + denominator -
        // 1 must stay within int range.
        return (numerator + denominator - 1) / denominator;
    }

    public static long clamp(long value, long min, long max) {
        // When min exceeds max the result is min, since Math.max is applied last.
        return Math.max(min, Math.min(value, max));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long constrainValue(long value, long min, long max) {
        return clamp(value, min, max);
    }

    /** Closes without throwing; a failure to close is of no interest to the caller. */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                // Only IOException is swallowed; other exceptions from close still propagate.
                closeable.close();
            }
        } catch (IOException e) {
        }
    }

    public static AudioFormat createAudioFormat(int sampleRate, int channelConfig, int encoding) {
        // AudioFormat.Builder throws IllegalArgumentException for values it does not accept, such
        // as an unknown encoding.
        return new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setChannelMask(channelConfig)
                .setEncoding(encoding)
                .build();
    }

    /** A handler on the calling thread's looper, or the main looper when the thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        // Looper.myLooper is null on a thread that never called Looper.prepare; such callers get
        // their callbacks on the main thread.
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /** The AudioTrack channel mask of a channel count; 0 (invalid) for an unsupported count. */
    public static int getAudioTrackChannelConfig(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            // Counts without a standard mask are built from a smaller one plus the missing
            // speaker: 3 is stereo plus front center, 5 quad plus front center, 7 is 5.1 plus back
            // center.
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 12:
                // CHANNEL_OUT_7POINT1POINT4 is used only from API S_V2 on; older devices get
                // CHANNEL_INVALID for 12 channels.
                return SDK_INT >= Build.VERSION_CODES.S_V2 ? AudioFormat.CHANNEL_OUT_7POINT1POINT4 : AudioFormat.CHANNEL_INVALID;
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }

    public static int getChannelMask(int channelCount) {
        return getAudioTrackChannelConfig(channelCount);
    }

    /** The system's preferred languages as language tags, most preferred first. */
    public static String[] getSystemLanguageCodes() {
        Configuration config = Resources.getSystem().getConfiguration();
        if (SDK_INT >= Build.VERSION_CODES.N) {
            // toLanguageTags joins the list with commas, so splitting restores it in order; before
            // API N only the single primary locale is available.
            return config.getLocales().toLanguageTags().split(",", -1);
        }
        return new String[] {config.locale.toLanguageTag()};
    }

    /** The short key a player class stores a field under in a Bundle: the int in radix 36. */
    public static String intToStringMaxRadix(int i) {
        // For example 10 gives "a", 35 gives "z" and 36 gives "10"; a negative int keeps its minus
        // sign.
        return Integer.toString(i, Character.MAX_RADIX);
    }

    public static String intToKey(int i) {
        return intToStringMaxRadix(i);
    }

    public static String intToString(int i) {
        return intToStringMaxRadix(i);
    }

    public static String keyFor(int i) {
        return intToStringMaxRadix(i);
    }

    public static String keyOf(int i) {
        return intToStringMaxRadix(i);
    }

    /** Whether the device is a television, where the player leaves spatial audio to the system. */
    public static boolean isTunnelingDevice(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getApplicationContext()
                .getSystemService(Context.UI_MODE_SERVICE);
        // Any other mode, or a missing UiModeManager, gives false.
        return uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Whether a removed output device is the one audio was routed to (held as routed). */
    public static boolean matchesDevice(AudioDeviceInfo info, Object routed) {
        return routed != null && (routed == info || routed.equals(info));
    }

    /** The API level at which AudioFormat offers an encoding; Integer.MAX_VALUE for none. */
    public static int minSdkForEncoding(int encoding) {
        // For example ENCODING_OPUS gives 30 and ENCODING_DTS 23; an unknown encoding gives
        // Integer.MAX_VALUE, above any device's API level.
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_16BIT:
            case AudioFormat.ENCODING_PCM_8BIT:
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_AC3:
            case AudioFormat.ENCODING_E_AC3:
                return 21;
            case AudioFormat.ENCODING_DTS:
            case AudioFormat.ENCODING_DTS_HD:
                return 23;
            case AudioFormat.ENCODING_DOLBY_TRUEHD:
                return 25;
            case AudioFormat.ENCODING_MP3:
            case AudioFormat.ENCODING_AAC_LC:
            case AudioFormat.ENCODING_AAC_HE_V1:
            case AudioFormat.ENCODING_AAC_HE_V2:
            case AudioFormat.ENCODING_AAC_ELD:
            case AudioFormat.ENCODING_AAC_XHE:
            case AudioFormat.ENCODING_AC4:
            case AudioFormat.ENCODING_E_AC3_JOC:
            case AudioFormat.ENCODING_DOLBY_MAT:
                return 28;
            case AudioFormat.ENCODING_OPUS:
                return 30;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
            case AudioFormat.ENCODING_PCM_32BIT:
                return 31;
            default:
                return Integer.MAX_VALUE;
        }
    }

    public static long msToUs(long timeMs) {
        // 5 ms becomes 5000 µs; both sentinels keep their value, so they are never scaled.
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        // Integer division truncates toward zero: 1999 µs gives 1 ms and -1999 µs gives -1 ms.
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long parseDateTime(String value) throws ContentParseException {
        return parseXsDateTime(value);
    }

    /** Milliseconds since the epoch of an xs:dateTime, e.g. "2014-06-19T23:07:42.125+02:00". */
    public static long parseXsDateTime(String value) throws ContentParseException {
        Matcher matcher = XS_DATE_TIME.matcher(value);
        if (!matcher.matches()) {
            // matches requires the whole string to fit, so trailing text is rejected rather than
            // ignored.
            throw new ContentParseException("Invalid date/time format: " + value);
        }
        int offsetMinutes = 0;
        if (matcher.group(9) != null && !matcher.group(9).equalsIgnoreCase("Z")) {
            // For "+02:00" this gives 2 × 60 + 0 = 120 minutes; "-0530" gives 330, negated to -330
            // below.
            offsetMinutes = Integer.parseInt(matcher.group(12)) * 60 + Integer.parseInt(matcher.group(13));
            if ("-".equals(matcher.group(11))) {
                offsetMinutes = -offsetMinutes;
            }
        }
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // clear resets every field, milliseconds included, which would otherwise keep the values
        // from the moment the calendar was created.
        calendar.clear();
        // Calendar months start at 0, hence the - 1: "06" becomes 5.
        calendar.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1,
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)),
                Integer.parseInt(matcher.group(5)), Integer.parseInt(matcher.group(6)));
        if (matcher.group(8) != null && !matcher.group(8).isEmpty()) {
            // Only the first three fraction digits (milliseconds) count.
            String fraction = (matcher.group(8) + "00").substring(0, 3);
            calendar.set(Calendar.MILLISECOND, Integer.parseInt(fraction));
        }
        // Local time is ahead of UTC by the offset, so the offset is subtracted: 23:07:42.125 at
        // +02:00 gives 21:07:42.125 UTC.
        return calendar.getTimeInMillis() - offsetMinutes * 60_000L;
    }

    /** The codecs of a format's codecs string, e.g. "avc1.4d401f,mp4a.40.2". */
    public static String[] splitCodecs(String codecs) {
        if (codecs == null || codecs.trim().isEmpty()) {
            return new String[0];
        }
        // Spaces around commas are dropped, so "avc1.4d401f , mp4a.40.2" gives two codecs; limit
        // -1 keeps empty entries such as the one after a trailing comma.
        return codecs.trim().split("(\\s*,\\s*)", -1);
    }

    public static String toUtf8String(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The name of a track type for log lines. */
    public static String typeName(int trackType) {
        switch (trackType) {
            case -2:
                return "none";
            case -1:
                return "unknown";
            case 0:
                return "default";
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 4:
                return "image";
            case 5:
                return "metadata";
            case 6:
                return "camera motion";
            default:
                // For example 10000 gives "custom (10000)", while 7 or -3 give "?".
                return trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        }
    }
}
