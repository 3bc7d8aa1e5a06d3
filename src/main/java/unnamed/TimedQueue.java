/*
 * Keeps timestamped values in a growable circular buffer. The value array and a parallel long
 * array share the indices first and size, and every public method locks the instance. Timestamps
 * must rise; an equal or earlier one empties the queue before it is stored. poll removes the
 * oldest entry, and pollFloor drains all entries up to a time and returns the last one removed.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Values keyed by presentation time, in the order added: a ring of (timestamp, value) pairs.
 * Adding a timestamp not later than the last one means the stream jumped back, so the queue is
 * cleared first. The polls hand out the newest value at or before a time and drop older ones.
 */
public final class TimedQueue {
    private long[] timestamps;
    private Object[] values;
    private int first;
    private int size;

    /** capacity is a hint; 0 or less takes the default of 10. The ring grows as needed. */
    public TimedQueue(int capacity) {
        int initial = capacity > 0 ? capacity : 10;
        timestamps = new long[initial];
        values = new Object[initial];
    }

    public synchronized void add(long timestamp, Object value) {
        // The newest slot is (first + size - 1) % length; with first 8, size 3 and length 10 that
        // is 0. An equal timestamp also clears.
        if (size > 0 && timestamp <= timestamps[(first + size - 1) % timestamps.length]) {
            clear();
        }
        // Grows before writing, so an insert never overwrites an unread slot.
        if (size == timestamps.length) {
            grow();
        }
        int next = (first + size) % timestamps.length;
        timestamps[next] = timestamp;
        values[next] = value;
        size++;
    }

    private void grow() {
        int capacity = timestamps.length * 2;
        long[] newTimestamps = new long[capacity];
        Object[] newValues = new Object[capacity];
        // grow runs only on a full ring, so copying from first to the end and then from 0 up to
        // first moves every entry. With first 8 and length 10, slots 8 and 9 come first, then 0 to
        // 7.
        int tail = timestamps.length - first;
        System.arraycopy(timestamps, first, newTimestamps, 0, tail);
        System.arraycopy(values, first, newValues, 0, tail);
        System.arraycopy(timestamps, 0, newTimestamps, tail, first);
        System.arraycopy(values, 0, newValues, tail, first);
        timestamps = newTimestamps;
        values = newValues;
        first = 0;
    }

    public synchronized void clear() {
        first = 0;
        size = 0;
        // Values are nulled so they can be collected; timestamps are left as they are, since slots
        // beyond size are never read.
        Arrays.fill(values, null);
    }

    public synchronized int size() {
        return size;
    }

    /** Removes and returns the oldest value. */
    public synchronized Object poll() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        return removeFirst();
    }

    /**
     * The newest value whose timestamp is at or before the given one, or null when every value is
     * later. The values before it are removed with it.
     */
    public synchronized Object pollFloor(long timestamp) {
        Object result = null;
        // With timestamps 10, 20 and 30, pollFloor(25) removes 10 and 20, returns the value of 20
        // and keeps 30. null is returned both when nothing qualifies and when the stored value is
        // null.
        while (size > 0 && timestamps[first] <= timestamp) {
            result = removeFirst();
        }
        return result;
    }

    private Object removeFirst() {
        Object value = values[first];
        values[first] = null;
        // The head index wraps to 0 after the last slot.
        first = (first + 1) % timestamps.length;
        size--;
        return value;
    }
}
