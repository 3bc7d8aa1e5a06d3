/*
 * Read-only ListIterator base whose default index and backward methods assume at most one element;
 * add and set always throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator of the immutable lists: it neither adds nor sets. A forward-only subclass (a
 * single value, say) keeps the backward defaults, which report nothing before it.
 */
public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object previous() {
        throw new NoSuchElementException();
    }

    @Override
    public int nextIndex() {
        // Fits an iterator over at most one element: a single-value iterator reports 0 before next
        // and 1 after it.
        return hasNext() ? 0 : 1;
    }

    @Override
    public int previousIndex() {
        // Stays one below nextIndex, so it is -1 before the first element and 0 after it.
        return nextIndex() - 1;
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
