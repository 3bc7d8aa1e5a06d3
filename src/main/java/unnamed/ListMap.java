package unnamed;

import android.util.SparseArray;

/**
 * A map from int keys to objects, kept sorted by key: the per-place parameters of a table, the
 * situation messages by code, the label and timer views of a game screen by type.
 */
public class ListMap extends SparseArray<Object> {

    public ListMap() {
        super();
    }
}
