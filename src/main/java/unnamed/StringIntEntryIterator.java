package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the key/value pairs of a StringIntHashMap in slot order, as EntryIterator does for an
 * ObjectMap. The map hands out two of these in turn and resets the one it gives (inUse marks it),
 * so a third iteration at the same time would disturb the first.
 */
public final class StringIntEntryIterator implements Iterable, Iterator {
    /** The StringIntHashMap walked. */
    public final Object map;
    public final MapEntry entry = new MapEntry();
    public boolean inUse = true;
    public boolean hasNext;
    /** The slot of the next entry. */
    public int nextIndex = -1;
    /** The slot last returned, -1 when there is none to remove. */
    public int currentIndex = -1;

    public StringIntEntryIterator(StringIntHashMap map) {
        this.map = map;
        findNext();
    }

    private void findNext() {
        Object[] keys = ((StringIntHashMap) map).keys;
        while (++nextIndex < keys.length) {
            if (keys[nextIndex] != null) {
                hasNext = true;
                return;
            }
        }
        hasNext = false;
    }

    @Override
    public boolean hasNext() {
        if (!inUse) {
            throw new IllegalStateException("#iterator() cannot be used nested.");
        }
        return hasNext;
    }

    /** The entry (key and boxed int value); the one entry is reused for every step. */
    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        if (!inUse) {
            throw new IllegalStateException("#iterator() cannot be used nested.");
        }
        StringIntHashMap m = (StringIntHashMap) map;
        entry.key = m.keys[nextIndex];
        entry.value = m.values[nextIndex];
        currentIndex = nextIndex;
        findNext();
        return entry;
    }

    @Override
    public void remove() {
        int i = currentIndex;
        if (i < 0) {
            throw new IllegalStateException("next must be called before remove.");
        }
        StringIntHashMap m = (StringIntHashMap) map;
        Object[] keys = m.keys;
        int[] values = m.values;
        int mask = m.mask;
        int movedFrom = -1;
        // Backward-shift deletion, as the map probes linearly: later keys of the same chain move
        // into the hole so that lookups never stop early at a gap.
        for (int j = (i + 1) & mask; keys[j] != null; j = (j + 1) & mask) {
            int home = (int) ((((long) keys[j].hashCode()) * (-7046029254386353131L)) >>> m.shift);
            if (((j - home) & mask) > ((i - home) & mask)) {
                if (i == currentIndex) movedFrom = j;
                keys[i] = keys[j];
                values[i] = values[j];
                i = j;
            }
        }
        keys[i] = null;
        m.size--;
        // A key shifted from a later slot into the slot just returned has not been visited yet:
        // the walk goes on from that slot.
        if (movedFrom > currentIndex) {
            nextIndex = currentIndex - 1;
            findNext();
        }
        currentIndex = -1;
    }

    @Override
    public Iterator iterator() {
        return this;
    }
}
