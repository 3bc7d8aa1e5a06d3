/*
 * Builds read-only lists over an Object array handed to ReadOnlyList. of boxes one int. copyOf
 * stores the collection's toArray result, so later changes to the collection are not seen by the
 * list.
 */
package unnamed;

/**
 * A read-only list as the media player's track code uses it (the indices of a track override,
 * the records of a page).
 */
public final class SimpleReadOnlyList<E> extends ReadOnlyList<E> {

    SimpleReadOnlyList(Object[] elements) {
        super(elements);
    }

    /** A list of the one value. */
    public static SimpleReadOnlyList<Integer> of(int value) {
        return new SimpleReadOnlyList<>(new Object[] {value});
    }

    public static <E> SimpleReadOnlyList<E> copyOf(java.util.Collection<? extends E> elements) {
        return new SimpleReadOnlyList<>(elements.toArray());
    }
}
