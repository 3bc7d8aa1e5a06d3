/*
 * A single int-keyed SparseArray with no methods; users fill and read it directly.
 */
package unnamed;

import android.util.SparseArray;

/**
 * The analytics collector of the player (copy A) during one round of events: config holds the
 * time of the latest event of each event flag in the round.
 */
public final class ContextA {
    public final SparseArray config = new SparseArray();
}
