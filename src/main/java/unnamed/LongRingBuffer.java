/*
 * Implements a FIFO of longs on an array whose length is a power of two. Indices wrap by ANDing
 * with mask instead of using a remainder. The constructor sizes the array. remove takes from head
 * and moves it forward, while head, size, data and mask stay public for the owner to fill and
 * advance.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * A queue of longs in a ring whose length is a power of two, so that an index ANDed with mask
 * wraps. Owners may set up head, size, data and mask themselves.
 */
public final class LongRingBuffer {
    /**
     * Index of the oldest value, always in 0..mask once wrapped.
     */
    public int head;
    /**
     * Number of values held, from 0 up to data.length.
     */
    public int size;
    public long[] data;
    public int mask;

    /** capacity is rounded up to a power of two, at least 1. */
    public LongRingBuffer(int capacity) {
        // A capacity of 5 gives highestOneBit(4) << 1 = 8, and 8 gives highestOneBit(7) << 1 = 8.
        // Any capacity up to 1 gives 1. Above 2^30 the shift overflows to a negative length, and
        // the allocation throws.
        int length = capacity <= 1 ? 1 : Integer.highestOneBit(capacity - 1) << 1;
        data = new long[length];
        // mask is all ones below the length, for example 7 for 8 slots. A length of 1 gives mask
        // 0, which always points to slot 0.
        mask = length - 1;
    }

    /** Removes and returns the oldest value. */
    public long remove() {
        if (size == 0) {
            // An empty buffer throws instead of returning a stale slot.
            throw new NoSuchElementException();
        }
        long value = data[head];
        // With 8 slots, head 7 moves to (7 + 1) & 7 = 0.
        head = (head + 1) & mask;
        size--;
        return value;
    }
}
