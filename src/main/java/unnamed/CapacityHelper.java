/*
 * Static sizing helper that turns a wanted entry count and a load factor into a power-of-two table
 * size, rejecting negative counts and sizes beyond 2^30.
 */
package unnamed;

/**
 * Table sizes of the open-addressing maps: the smallest power of two, at least 2, that holds the
 * wanted number of entries below the load factor (51 entries at 0.8 give 64 slots).
 */
public final class CapacityHelper {
    private CapacityHelper() {
    }

    public static int tableSize(float loadFactor, int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be >= 0: " + capacity);
        }
        // Example: 10 entries at 0.75 give ceil(13.33) = 14, so 16 slots; the floor of 2 gives
        // zero or tiny counts a two-slot table.
        int needed = Math.max(2, (int) Math.ceil(capacity / loadFactor));
        // The next power of two at or above needed.
        int tableSize = Integer.highestOneBit(needed - 1) << 1;
        // When needed - 1 is 2^30 or more, the shift reaches 2^31 and wraps negative, which this
        // test catches with the too-large case.
        if (tableSize > 1 << 30 || tableSize <= 0) {
            throw new IllegalArgumentException("The required capacity is too large: " + capacity);
        }
        return tableSize;
    }

    /**
     * An alias of tableSize with the same arguments and result.
     */
    public static int computeCapacity(float loadFactor, int capacity) {
        return tableSize(loadFactor, capacity);
    }
}
