/*
 * Walks the occupied slots of an ObjectMap's open-addressing key array, and can delete the last
 * returned entry in place.
 */
package unnamed;

import java.util.Iterator;

public abstract class HashTableIterator implements Iterable, Iterator {
	public final ObjectMap table;

	/** Index of the next element, assuming it's a valid one */
	public int index;
	public boolean hasNext;
	public int lastReturned;
	public boolean first = true;

	public HashTableIterator (ObjectMap table) {
		this.table = table;
		lastReturned = -1;
		index = -1;
		findNext();
	}

	public final void findNext () {
		final Object[] keys = table.keys;
		final int n = keys.length;
		// index starts at -1, so the first step checks slot 0.
		while (++index < n) {
			if (keys[index] != null) {
				hasNext = true;
				return;
			}
		}
		hasNext = false;
	}

	public final void remove () {
		int i = lastReturned;
		if (i < 0) throw new IllegalStateException("next must be called before remove.");
		final ObjectMap map = table;
		Object[] keys = map.keys;
		Object[] values = map.values;
		final int mask = map.mask;
		int j = i + 1;
		for (;; j++) {
			j = j & mask;
			final Object key = keys[j];
			if (key == null) break;
			final int k = map.hashIndex(key);
			// Masked distances from home slot k decide whether the entry at j may fill hole i;
			// e.g. mask 7, i 2, j 3, k 2 gives 1 > 0, so the entry moves back.
			if ((j - k & mask) > (i - k & mask)) {
				keys[i] = key;
				values[i] = values[j];
				i = j;
			}
		}
		keys[i] = null;
		values[i] = null;
		map.size--;
		// An entry was shifted into lastReturned's slot, so index steps back one.
		if (i != lastReturned) index--;
		lastReturned = -1;
	}
}
