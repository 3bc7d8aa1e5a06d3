/*
 * Keeps keys strictly ascending in the first size slots so every lookup is a binary search, with
 * values lined up with keys by index. Removal leaves the key in place under the DELETED marker, so
 * a later put of that key, or of a key falling at that position, can reuse the slot. size, keyAt
 * and valueAt compact the arrays first, so their indices count only live entries.
 */
package unnamed;

import java.util.Arrays;

/**
 * A map from long keys to objects in two sorted arrays (user id to status, item id to animator,
 * image key to retry delay). A removed entry is only marked with BonusAnimator.DELETED and
 * hasGarbage set; the arrays are compacted before the next lookup by index.
 */
public final class StatusRecorder {
    /**
     * Only indices below size hold entries, and keys stays sorted there.
     */
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int size;
    public boolean hasGarbage;

    public final Object get(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        // A deleted key still sits in keys, so a hit must also check the marker.
        if (index < 0 || values[index] == BonusAnimator.DELETED) {
            return null;
        }
        return values[index];
    }

    /** The value stored under the key, or defaultValue when there is none. */
    public final Object getOrDefault(long key, Object defaultValue) {
        Object value = get(key);
        // A stored null cannot be told apart from absence, so it also yields the default.
        return value != null ? value : defaultValue;
    }

    public final void put(long key, Object value) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            // Overwriting also revives an entry that was marked deleted under this key.
            values[index] = value;
            return;
        }
        // binarySearch returns minus the insertion point minus one, e.g. -3 becomes 2.
        index = ~index;
        // A deleted slot at the insertion point is reused without moving anything.
        if (index < size && values[index] == BonusAnimator.DELETED) {
            // Order holds because the insertion point puts the new key above the key before this
            // slot and below the deleted key it replaces.
            keys[index] = key;
            values[index] = value;
            return;
        }
        // Compaction runs only when the arrays are full, and it moves entries, so the insertion
        // point is searched for again.
        if (hasGarbage && size >= keys.length) {
            gc();
            index = ~Arrays.binarySearch(keys, 0, size, key);
        }
        if (size >= keys.length) {
            // Grows by doubling with a floor of 10, e.g. a full array of 10 grows to 20.
            int capacity = Math.max(size * 2, 10);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        // Shifts the tail one slot to the right to open the index; when index equals size nothing
        // moves.
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public final void remove(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        // Removing a key that is absent or already deleted changes nothing.
        if (index >= 0 && values[index] != BonusAnimator.DELETED) {
            values[index] = BonusAnimator.DELETED;
            hasGarbage = true;
        }
    }

    /** Records the retry delay of an image whose loading is deferred. */
    public final void recordDelay(long key, long delayMillis) {
        // The delay is stored boxed, so get returns it as a Long.
        put(key, Long.valueOf(delayMillis));
    }

    public final int size() {
        if (hasGarbage) {
            gc();
        }
        return size;
    }

    public final long keyAt(int index) {
        // Compacting first makes index i count only live entries, e.g. after the first of three is
        // removed, keyAt(0) is the old second key.
        if (hasGarbage) {
            gc();
        }
        return keys[index];
    }

    public final Object valueAt(int index) {
        if (hasGarbage) {
            gc();
        }
        return values[index];
    }

    public final void clear() {
        // Values are nulled so they can be collected; stale keys beyond size are never read.
        Arrays.fill(values, 0, size, null);
        size = 0;
        hasGarbage = false;
    }

    /** Drops the deleted entries, keeping the order. */
    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != BonusAnimator.DELETED) {
                if (i != kept) {
                    // Live entries slide down over deleted ones, and the vacated value slot is
                    // nulled.
                    keys[kept] = keys[i];
                    values[kept] = value;
                    values[i] = null;
                }
                kept++;
            }
        }
        hasGarbage = false;
        size = kept;
    }
}
