/*
 * Immutable random-access list over an Object array that no method writes after construction.
 * Every way in (the builders, of and both copyOf forms) ends in the constructor, which scans for
 * null and throws NullPointerException on the first one found. of shares one empty array, and
 * copyOf given a ReadOnlyList returns that same list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list that cannot change once built; the media code passes such lists around (encodings,
 * comments, sources). Elements may not be null.
 */
public class ReadOnlyList<E> extends AbstractList<E> implements RandomAccess {
    /**
     * Shared by every list made by of(); nothing writes to it.
     */
    private static final Object[] NONE = new Object[0];

    private final Object[] elements;

    /** The array is taken as it is; the caller gives up any reference to it. */
    ReadOnlyList(Object[] elements) {
        for (Object element : elements) {
            if (element == null) {
                throw new NullPointerException("null element");
            }
        }
        this.elements = elements;
    }

    public static <E> ReadOnlyListBuilder<E> builder() {
        return new ReadOnlyListBuilder<>();
    }

    /** A builder of a list of any elements (for callers that cannot name the element type). */
    public static ReadOnlyListBuilder<Object> newBuilder() {
        return new ReadOnlyListBuilder<>();
    }

    public static <E> ReadOnlyList<E> of() {
        return new ReadOnlyList<>(NONE);
    }

    public static <E> ReadOnlyList<E> copyOf(E[] elements) {
        // Arrays.copyOf makes a fresh Object[] whatever the source's array type, e.g. String[], so
        // later writes to the caller's array do not reach the list.
        return new ReadOnlyList<>(Arrays.copyOf(elements, elements.length, Object[].class));
    }

    public static <E> ReadOnlyList<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof ReadOnlyList) {
            return (ReadOnlyList<E>) elements;
        }
        return new ReadOnlyList<>(elements.toArray());
    }

    @Override
    public final E get(int index) {
        // Checked here so the message gives both numbers, e.g. get(3) on three elements reports
        // "index 3, size 3".
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + elements.length);
        }
        // Unchecked cast; the element types were fixed when the list was built.
        return (E) elements[index];
    }

    @Override
    public final int size() {
        return elements.length;
    }
}
