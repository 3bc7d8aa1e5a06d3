/*
 * Read-only ListIterator over a delegate that yields String elements. Navigation calls forward to
 * the delegate, with each element cast to String, while add, remove and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIteratorWrapper implements ListIterator {
    /**
     * No constructor sets this, so it must be assigned before any navigation call or a
     * NullPointerException follows.
     */
    public ListIterator delegate;

    @Override // java.util.ListIterator
    public final void add(Object object) {
        // The cast runs before the throw, so a non-String argument throws ClassCastException
        // instead.
        String str = (String) object;
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    public final Object next() {
        return (String) this.delegate.next();
    }

    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    public final Object previous() {
        return (String) this.delegate.previous();
    }

    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object object) {
        String str = (String) object;
        throw new UnsupportedOperationException();
    }
}
