/*
 * Iterates a fixed array without allocating per loop by reusing two `ArrayIterator`s created on
 * the first request. Each `iterator()` call resets the free iterator and marks the other one free.
 * Up to two loops can therefore nest, but a third nested request resets the iterator of the
 * outermost loop.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterable implements Iterable {
    public final Object[] items;
    public ArrayIterator firstIterator;
    public ArrayIterator secondIterator;

    public ArrayIterable(Object[] items) {
        this.items = items;
    }

    // Two iterators are reused; the one not currently in use is reset and handed out
    @Override
    public final Iterator iterator() {
        if (firstIterator == null) {
            firstIterator = new ArrayIterator(items);
            secondIterator = new ArrayIterator(items);
        }

        // Trace: the first call returns the first iterator. A nested second call finds it in use,
        // returns the second and marks the first free. A third call then resets the first iterator
        // to index 0.
        if (!firstIterator.inUse) {
            firstIterator.index = 0;
            firstIterator.inUse = true;
            secondIterator.inUse = false;
            return firstIterator;
        } else {
            secondIterator.index = 0;
            secondIterator.inUse = true;
            firstIterator.inUse =false;
            return secondIterator;
        }
    }
}
