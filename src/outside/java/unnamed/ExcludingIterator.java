/*
 * Iterates the union of two sets: every element of the first set, then the elements of the second
 * that the first does not contain. computeNext follows BaseIterator's contract, setting state to 3
 * and returning null once both iterators are exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class ExcludingIterator extends BaseIterator {
    public final CombinedSetView setView;
    public final Iterator iterator1;
    public final Iterator iterator2;

    public ExcludingIterator(CombinedSetView combinedSetView) {
        this.setView = combinedSetView;
        this.iterator1 = combinedSetView.first.iterator();
        this.iterator2 = combinedSetView.second.iterator();
    }

    @Override // unnamed.BaseIterator
    public final Object computeNext() {
        if (this.iterator1.hasNext()) {
            return this.iterator1.next();
        }
        // then the elements of the second set that the first one lacks
        while (this.iterator2.hasNext()) {
            Object obj = this.iterator2.next();
            // The check runs against the first set as it is now, so shared elements appear once.
            // For example, {a, b} and {b, c} yield a, b, c.
            if (!this.setView.first.contains(obj)) {
                return obj;
            }
        }
        this.state = 3;
        return null;
    }
}
