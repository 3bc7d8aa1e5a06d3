/*
 * Iterator over an ObjectMap's keys, built on HashTableIterator's position state: next takes the
 * key at index, records it as lastReturned, and then findNext moves on. Because iterator returns
 * the iterator itself, one instance serves a single for-each pass.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the keys of an ObjectMap, in slot order. */
public final class KeyCollection extends HashTableIterator {

    public KeyCollection(ObjectMap table) {
        super(table);
    }

    @Override
    public boolean hasNext() {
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
        Object key = table.keys[index];
        lastReturned = index;
        findNext();
        return key;
    }

    @Override
    public Iterator iterator() {
        return this;
    }
}
