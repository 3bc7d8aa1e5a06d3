/*
 * Lists network policies and, when the class loads, pairs the integer codes 0 to 4 with the first
 * five constants in declaration order and -1 with UNRECOGNIZED.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkPolicy {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;

    static {
        SparseArray<NetworkPolicy> result = new SparseArray<>();
        result.put(0, DEFAULT);
        result.put(1, UNMETERED_ONLY);
        result.put(2, UNMETERED_OR_DAILY);
        result.put(3, FAST_IF_RADIO_AWAKE);
        result.put(4, NEVER);
        result.put(-1, UNRECOGNIZED);
    }

}
