/*
 * Walks an ObjectMap's parallel keys and values arrays and reuses one MapEntry for every step.
 * index, hasNext, lastReturned, first and findNext are inherited from HashTableIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the key/value pairs of an ObjectMap. The map hands out two of these in turn (first marks
 * the one in use), so a third iteration at the same time would disturb the first.
 */
public final class EntryIterator extends HashTableIterator {
    /**
     * next returns this same object each time and overwrites it, so a caller that keeps a key or
     * value must copy it before advancing.
     */
    public final MapEntry entry = new MapEntry();

    public EntryIterator(ObjectMap table) {
        super(table);
    }

    @Override
    public boolean hasNext() {
        // When first is false the call throws instead of returning possibly stale state.
        if (!first) {
            throw new IllegalStateException("#iterator() cannot be used nested.");
        }
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        if (!first) {
            throw new IllegalStateException("#iterator() cannot be used nested.");
        }
        entry.key = table.keys[index];
        entry.value = table.values[index];
        // Recorded before findNext moves index on, so the slot just returned stays known.
        lastReturned = index;
        findNext();
        return entry;
    }

    @Override
    public Iterator iterator() {
        // Returns itself, not a fresh iterator, so a for-each over it continues from the current
        // position.
        return this;
    }
}
