/*
 * Static helpers that turn codes into zero-based positions.
 */
package unnamed;

/**
 * Turns enum codes into the positions switches go by.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    /**
     * The position of a view state code: codes start at 1 (1 removed, 2 visible, 3 gone,
     * 4 invisible) and positions at 0.
     */
    public static int ordinalOf(int code) {
        // For example, code 3 gives 2. A code of 0 or less gives a negative position, since
        // nothing checks the range.
        return code - 1;
    }

    /** The position of the constant in its enum. */
    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
