/*
 * Presents two sets as one read-only view: their union when mode is 0, their intersection for any
 * other mode. Nothing is copied, so every query reads both sets at call time and later changes to
 * either set show through. Each method switches on mode and answers from the two sets directly,
 * and the iterators receive this view.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class CombinedSetView extends AbstractSetCollection {
    public final Set first;
    public final Set second;
    // 0: union, otherwise intersection
    public final int mode;

    public CombinedSetView(Set first, Set second, int mode) {
        super(1);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (mode) {
            case 0:
                return first.contains(obj) || second.contains(obj);
            default:
                return first.contains(obj) && second.contains(obj);
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        switch (mode) {
            case 1:
                return first.containsAll(elements) && second.containsAll(elements);
            default:
                return super.containsAll(elements);
        }
    }

    @Override
    public final boolean isEmpty() {
        // An intersection is empty exactly when the two sets share no element.
        switch (mode) {
            case 0:
                return (first.isEmpty() && second.isEmpty());
            default:
                return Collections.disjoint(second, first);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return new ExcludingIterator(this);
            default:
                return new FilteringIterator(this);
        }
    }

    @Override
    public final int size() {
        // Union size counts the first set plus each element of second missing from first; {a,b}
        // with {b,c} gives 2+1=3, and intersection gives 1.
        switch (mode) {
            case 0:
                Set firstSet = first;
                int size = firstSet.size();
                Iterator secondIterator = second.iterator();

                while (secondIterator.hasNext()) {
                    Object element = secondIterator.next();
                    if (!firstSet.contains(element)) {
                        ++size;
                    }
                }

                return size;
            default:
                // Intersection size walks the first set and counts members of second, so cost
                // grows with the first set's size.
                int count = 0;
                Iterator firstIterator = first.iterator();

                while (firstIterator.hasNext()) {
                    Object element = firstIterator.next();
                    if (second.contains(element)) {
                        ++count;
                    }
                }

                return count;
        }
    }
}
