/*
 * Maps between 1-based parameter row kinds and 0-based list view types: values(3) gives {1, 2, 3},
 * and ordinal(2) gives 1. ordinal rejects 0 and negatives. values(0) gives an empty array, and a
 * negative count throws NegativeArraySizeException.
 */
package unnamed;

/**
 * The row kinds of the parameter list, numbered from 1 as ParameterItem.viewType holds them
 * (1 checkbox, 2 spinner, 3 text editor, 4 date editor); the list counts its view types from 0.
 */
public final class ViewType {

    private ViewType() {
    }

    /** The kinds 1..count, in order. */
    public static int[] values(int count) {
        int[] kinds = new int[count];
        for (int i = 0; i < count; i++) {
            kinds[i] = i + 1;
        }
        return kinds;
    }

    /** The 0-based place of a 1-based kind; a row without a kind is a fault, not a checkbox. */
    public static int ordinal(int kind) {
        if (kind < 1) {
            throw new IllegalArgumentException("No parameter row kind " + kind);
        }
        return kind - 1;
    }
}
