package unnamed;

/**
 * Small helpers the shrinker gathered in one class. Most serve enums that the build turned into
 * plain ints: such a value is the constant's ordinal plus one, and 0 stands for null (for
 * example GameAction DEALING_CARDS is 1, so its ordinal, which the switches use, is 0).
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    // ---- enums kept as ints

    /** The ordinal of an enum value kept as an int; 0 (null) throws as a null enum would. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int normalizeCode(int value) {
        return ordinal(value);
    }

    public static int toOrdinal(int value) {
        return ordinal(value);
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int indexOf(int value) {
        return ordinal(value);
    }

    public static int viewTypeIndex(int value) {
        return ordinal(value);
    }

    public static int stateOrdinal(int value) {
        return ordinal(value);
    }

    /** The hash code of an enum value kept as an int: its ordinal. */
    public static int hash(int value) {
        return ordinal(value);
    }

    public static int ordinalHash(int value) {
        return ordinal(value);
    }

    /** Two enum values kept as ints are equal when their ints are; the first must not be null. */
    public static boolean ordinalEquals(int value, int other) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value == other;
    }

    /** The values of an enum of count constants kept as ints: 1 to count, in declaration order. */
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] ordinals(int count) {
        return enumValues(count);
    }

    public static int[] kindValues(int count) {
        return enumValues(count);
    }

    public static int[] enumOrdinals(int count) {
        return enumValues(count);
    }

    // ---- layout arithmetic

    /**
     * Where something of size inner starts when it is centred in outer, shifted by offset. For
     * example outer 200, inner 170, divisor 2 and offset 10 give 25.
     */
    public static int divideDifference(int outer, int inner, int divisor, int offset) {
        return (outer - inner) / divisor + offset;
    }

    public static int distribute(int outer, int inner, int divisor, int offset) {
        return divideDifference(outer, inner, divisor, offset);
    }

    public static int centerOffset(int outer, int inner, int divisor, int offset) {
        return divideDifference(outer, inner, divisor, offset);
    }

    // ---- strings

    /** The parts joined in order; a null part is written as "null", like string concatenation. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A builder that starts with the text, to append more to it. */
    public static StringBuilder builderOf(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
