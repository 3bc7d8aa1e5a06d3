/*
 * Lazily yields the elements of an iterator that pass a test, with a mode fixed by the
 * constructor. Mode 0 keeps the elements an ItemPredicate accepts. Mode 1 walks the
 * CombinedSetView's first collection and keeps elements its second also contains, giving their
 * intersection in first's order. computeNext skips rejected elements and, when the source runs
 * out, returns null after setting state.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends ComputingIterator {
    public final int mode;
    public final Object source;
    public final Iterator iterator;

    public FilteringIterator(Iterator unfilteredIterator, ItemPredicate predicate) {
        this.mode = 0;
        this.iterator = unfilteredIterator;
        this.source = predicate;
    }

    @Override // unnamed.ComputingIterator
    public final Object computeNext() {
        Object next;
        switch (this.mode) {
            case 0:
                do {
                    Iterator iterator = this.iterator;
                    if (!iterator.hasNext()) {
                        // no elements left: mark the iterator as finished
                        this.state = 3;
                        next = null;
                        break;
                    } else {
                        next = iterator.next();
                    }
                } while (!((ItemPredicate) this.source).apply(next));
                return next;
            default:
                do {
                    Iterator iterator2 = this.iterator;
                    if (!iterator2.hasNext()) {
                        this.state = 3;
                        next = null;
                        break;
                    } else {
                        next = iterator2.next();
                    }
                } while (!((CombinedSetView) this.source).second.contains(next));
                return next;
        }
    }

    /**
     * The iterator over first is taken once, here, so later iteration follows that collection's
     * own iterator.
     */
    public FilteringIterator(CombinedSetView combinedSet) {
        this.mode = 1;
        this.source = combinedSet;
        this.iterator = combinedSet.first.iterator();
    }
}
