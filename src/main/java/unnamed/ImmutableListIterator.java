/*
 * Holds a cursor between the elements of an ImmutableList and reads them through get, so the
 * iterator can move forward and back. The constructor does not check the starting position;
 * listIterator does that before creating one.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks an {@link ImmutableList} by index, both ways.
 */
public final class ImmutableListIterator extends UnmodifiableListIterator {
    private final ImmutableList list;
    /**
     * Index of the element next() returns; previous() returns the one before it.
     */
    private int position;

    public ImmutableListIterator(ImmutableList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads, then advances: at position 1 of [a, b], next() returns b and leaves the position
        // at 2, and a following previous() returns b again.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
