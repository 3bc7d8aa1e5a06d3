package unnamed;

/**
 * Small string helpers: emptiness checks, name normalisation and the string building steps that
 * generated toString and error-message code uses.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** True for null or a zero-length sequence. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * A name in the form used for comparisons: the ends trimmed and inner runs of white space
     * made single spaces; null stays null. Callers lower-case it when case must not matter.
     */
    public static String normalize(String s) {
        if (s == null) {
            return null;
        }
        return s.trim().replaceAll("\\s+", " ");
    }

    /** Appends the value and the closing character and returns the finished string. */
    public static String appendAndClose(StringBuilder builder, long value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** The prefix followed by the value, as in an error message "Unrecognized x: 7". */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** Appends both parts to the builder and returns the result. */
    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
