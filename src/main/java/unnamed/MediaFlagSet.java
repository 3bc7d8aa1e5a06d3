/*
 * Wraps a SparseBooleanArray as a read-only set of int flags. Queries go straight to the array,
 * and equality and hashing compare its keys in order.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * A set of int flags (event kinds, renderer indexes) held in a sparse boolean array; keyAt walks
 * the flags in increasing order.
 */
public final class MediaFlagSet {
    public final SparseBooleanArray flags;

    public MediaFlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        // A flag never put in the array reads as false, since SparseBooleanArray.get defaults to
        // false.
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /** The index-th flag of the set. */
    public int keyAt(int index) {
        return flags.keyAt(index);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaFlagSet)) {
            return false;
        }
        SparseBooleanArray other = ((MediaFlagSet) o).flags;
        // Unequal sizes end the check early. Otherwise keys and values are compared index by
        // index, and because the array keeps its keys sorted, this compares contents whatever the
        // insertion order.
        if (other.size() != flags.size()) {
            return false;
        }
        for (int i = 0; i < flags.size(); i++) {
            if (flags.keyAt(i) != other.keyAt(i) || flags.valueAt(i) != other.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the size and folds in each key, so keys 2 and 5 give (31*2+2)*31+5
        // = 1989; values are left out of the hash.
        int hash = flags.size();
        for (int i = 0; i < flags.size(); i++) {
            hash = 31 * hash + flags.keyAt(i);
        }
        return hash;
    }
}
