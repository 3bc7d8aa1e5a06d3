/*
 * Gathers non-null elements in order in an ArrayList and turns them into ReadOnlyList snapshots. A
 * null from add or addAll throws at once; with addAll, the elements before the null stay added.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects elements in order for a ReadOnlyList; build may be called more than once, each list
 * holding what was added so far.
 */
public final class ReadOnlyListBuilder<E> {
    private final ArrayList<Object> elements = new ArrayList<>();

    public final ReadOnlyListBuilder<E> add(E element) {
        if (element == null) {
            throw new NullPointerException("null element");
        }
        elements.add(element);
        return this;
    }

    public final ReadOnlyListBuilder<E> addAll(Iterable<? extends E> more) {
        for (E element : more) {
            add(element);
        }
        return this;
    }

    public final ReadOnlyList<E> build() {
        // ArrayList.toArray returns a new array on each call, so adding after build leaves earlier
        // lists as they were.
        return new ReadOnlyList<>(elements.toArray());
    }
}
