package unnamed;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Small helpers on strings and values shared by the media and game code.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix followed by the value's text, e.g. "Couldn't create " + a file path. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static int constrain(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The shortest text form of an int key: base 36, so 1000 gives "rs". */
    public static String intToKey(int key) {
        return Integer.toString(key, Character.MAX_RADIX);
    }

    /**
     * Inflates the bytes left in input (a zlib stream) into output, growing output's array as
     * needed; output then holds the result from position 0 to its limit. False when the data is
     * not a complete zlib stream; output is then undefined. The inflater is reset after use.
     */
    public static boolean inflate(ByteReader input, ByteReader output, Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        byte[] out = output.data;
        if (out == null || out.length < input.bytesLeft()) {
            out = new byte[input.bytesLeft() * 2];
        }
        inflater.setInput(input.data, input.position, input.bytesLeft());
        int written = 0;
        try {
            while (true) {
                written += inflater.inflate(out, written, out.length - written);
                if (inflater.finished()) {
                    output.resetWithData(out, written);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (written == out.length) {
                    byte[] grown = new byte[out.length * 2];
                    System.arraycopy(out, 0, grown, 0, written);
                    out = grown;
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
