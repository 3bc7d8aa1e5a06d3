/*
 * A read-only list iterator that passes each element of a backing ListIterator through the
 * transform of its list. Kind 0 takes the transform from a TransformedList and any other kind from
 * an IndexedTransformedList, so a list that does not match its kind makes map throw
 * ClassCastException. Index queries go straight to the backing iterator, and add and set always
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends TransformingIterator implements ListIterator {
    public final int kind;
    public final AbstractList list;

    public MappingListIterator(AbstractList list, ListIterator listIterator, int i) {
        super(listIterator);
        this.kind = i;
        this.list = list;
    }

    @Override // unnamed.TransformingIterator
    public final Object map(Object obj) {
        switch (this.kind) {
            case 0:
                return ((TransformedList) this.list).transform.apply(obj);
            default:
                return ((IndexedTransformedList) this.list).transform.apply(obj);
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        // The element is mapped before it is returned: with a doubling transform, a backing
        // previous of 3 comes back as 6.
        return map(((ListIterator) this.backingIterator).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
