/*
 * Entry iterator shared by two map kinds: kind 0 treats the map as a SmallArrayMap, and any other
 * kind treats it as a CompactSortedMap. Both maps keep entries in an entryList followed by an
 * overflowEntries map. The iterator walks the list by index, then moves to an iterator over the
 * overflow entries, which is created the first time it is needed. remove deletes the last returned
 * entry from whichever part it came from. It needs a preceding next and calls checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public final AbstractMap map;

    /**
     * Index of the last returned entry: -1 before the first next. It keeps growing past the list
     * size while overflow entries are returned.
     */
    public int position = -1;
    public Iterator entryIterator;
    /**
     * Set by next and cleared by remove, so two removes in a row throw IllegalStateException.
     */
    public boolean nextCalled;
    public final int kind;

    public MapEntryIterator(AbstractMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        switch (kind) {
        case 0: {
            SmallArrayMap smallMap = (SmallArrayMap) map;
            // Example: with a list of size 2 and position 1, the list is exhausted and the
            // overflow part is asked. The isEmpty check avoids creating the overflow iterator
            // while there are no overflow entries.
            return position + 1 < smallMap.entryList.size() ||
                    (!smallMap.overflowEntries.isEmpty() && lazyEntryIterator().hasNext());
        }
        default: {
            CompactSortedMap sortedMap = (CompactSortedMap) map;
            return position + 1 < sortedMap.entryList.size() ||
                    (!sortedMap.overflowEntries.isEmpty() && lazyEntryIterator().hasNext());
        }
        }
    }

    @Override
    public Object next() {
        switch (kind) {
        case 0: {
            nextCalled = true;
            // position advances even for overflow entries, so position >= list size later tells
            // remove that the last entry came from overflow.
            int index = ++position;
            SmallArrayMap smallMap = (SmallArrayMap) map;
            return
                    index < smallMap.entryList.size() ?
                            (Map.Entry) smallMap.entryList.get(position) :
                            (Map.Entry) lazyEntryIterator().next();
        }
        default: {
            nextCalled = true;
            int index = ++position;
            CompactSortedMap sortedMap = (CompactSortedMap) map;
            return
                    index < sortedMap.entryList.size() ?
                            (Map.Entry) sortedMap.entryList.get(position) :
                            (Map.Entry) lazyEntryIterator().next();
        }
        }
    }

    @Override
    public void remove() {
        switch (kind) {
        case 0: {
            SmallArrayMap smallMap = (SmallArrayMap) map;
            if (!nextCalled) {
                throw new IllegalStateException("remove() was called before next()");
            }

            // The flag is cleared before checkMutable runs, so if checkMutable throws, a retried
            // remove also throws IllegalStateException.
            nextCalled = false;
            int state = SmallArrayMap.staticState;
            smallMap.checkMutable();

            if (position < smallMap.entryList.size()) {
                // position is decremented, so the following next reads the same list index again
                // rather than skipping one.
                smallMap.removeArrayEntryAt(position--);
            } else {
                lazyEntryIterator().remove();
            }
            return;
        }
        default: {
            CompactSortedMap sortedMap = (CompactSortedMap) map;
            if (!nextCalled) {
                throw new IllegalStateException("remove() was called before next()");
            }

            nextCalled = false;
            int state = CompactSortedMap.staticState;
            sortedMap.checkMutable();

            if (position < sortedMap.entryList.size()) {
                sortedMap.removeArrayEntryAt(position--);
            } else {
                lazyEntryIterator().remove();
            }
            return;
        }
        }
    }

    /**
     * The iterator is created once and cached, so hasNext, next and remove all share one position
     * in the overflow entries.
     */
    public Iterator lazyEntryIterator() {
        switch (kind) {
        case 0:
            if (entryIterator == null) {
                entryIterator = ((SmallArrayMap) map).overflowEntries.entrySet().iterator();
            }
            return entryIterator;
        default:
            if (entryIterator == null) {
                entryIterator = ((CompactSortedMap) map).overflowEntries.entrySet().iterator();
            }
            return entryIterator;
        }
    }
}
