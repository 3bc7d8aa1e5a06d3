/*
 * Gives SparseArray<Object> a name of its own with its two constructors; the capacity constructor
 * only presizes the storage, and nothing else is added.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Map from int keys to objects, kept sorted by key, as SparseArray keeps it: used for a place's
 * views by id and for a scheduler's tasks by id.
 */
public final class IntMap extends SparseArray<Object> {

    public IntMap() {
        super();
    }

    public IntMap(int initialCapacity) {
        super(initialCapacity);
    }
}
