/*
 * Holds an initial capacity, a limit and five SparseArrays, each created empty by the constructor.
 * It also holds a lastKey and lastValue that start as null. None of these fields is read or
 * bounded here.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseStateStore {
    /**
     * Both this and limit are stored as given, with no range check, so negative values are kept.
     */
    public final int initialCapacity;
    public final int limit;
    public final SparseArray primaryMap;
    public final SparseArray secondaryMap;
    public final SparseArray tertiaryMap;
    public final SparseArray quaternaryMap;
    public final SparseArray quinaryMap;
    /**
     * This and lastValue are not set by the constructor and start as null.
     */
    public Object lastKey;
    public Object lastValue;

    /**
     * The variant argument only picks a branch, so every variant value yields an identical object.
     */
    public SparseStateStore(int initialCapacity, int limit, int variant) {
        // Both variants set up the same state.
        switch (variant) {
            case 1:
                this.initialCapacity = initialCapacity;
                this.limit = limit;
                primaryMap = new SparseArray();
                secondaryMap = new SparseArray();
                tertiaryMap = new SparseArray();
                quaternaryMap = new SparseArray();
                quinaryMap = new SparseArray();
                return;
            default:
                this.initialCapacity = initialCapacity;
                this.limit = limit;
                primaryMap = new SparseArray();
                secondaryMap = new SparseArray();
                tertiaryMap = new SparseArray();
                quaternaryMap = new SparseArray();
                quinaryMap = new SparseArray();
                return;
        }
    }
}
