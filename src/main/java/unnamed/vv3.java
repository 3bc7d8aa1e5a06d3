package unnamed;

/**
 * A read-only list as the media player's track code uses it (the indices of a track override,
 * the records of a page).
 */
public final class vv3<E> extends ReadOnlyList<E> {

    vv3(Object[] elements) {
        super(elements);
    }

    /** A list of the one value. */
    public static vv3<Integer> D(int value) {
        return new vv3<>(new Object[] {value});
    }

    public static <E> vv3<E> copyOf(java.util.Collection<? extends E> elements) {
        return new vv3<>(elements.toArray());
    }
}
