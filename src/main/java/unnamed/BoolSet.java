/*
 * Holds a fixed set of int flags. contains looks a flag up, and size and get walk the flags in
 * ascending key order. equals and hashCode compare those keys, so two sets with the same flags
 * match even when their arrays are different objects.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * An immutable set of small int flags backed by a SparseBooleanArray; the builder hands over an
 * array it no longer changes.
 */
public final class BoolSet {
    public final SparseBooleanArray flags;

    public BoolSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /** The index-th flag in ascending order. */
    public int get(int index) {
        if (index < 0 || index >= flags.size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + flags.size());
        }
        // keyAt returns keys sorted ascending, so get(0) is the smallest flag; the flags {7, 3}
        // give get(0) = 3.
        return flags.keyAt(index);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoolSet)) {
            return false;
        }
        BoolSet other = (BoolSet) obj;
        // Compared key by key: SparseBooleanArray only has its own equals from API 31.
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (get(i) != other.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = size();
        for (int i = 0; i < size(); i++) {
            // Mixes the keys in order, seeded with the size: for {1, 2}, 2*31+1 = 63, then 63*31+2
            // = 1955.
            hash = hash * 31 + get(i);
        }
        return hash;
    }
}
