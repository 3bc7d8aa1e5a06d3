/*
 * Keeps a growable list of primitive longs in an array whose length can exceed the count in use.
 * add and addAll append past size and grow the array by copying, and get reads only below size.
 * The type code splits add and get into two branches whose code matches.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    /**
     * Number of slots in use; entries at size and beyond are spare capacity and are never
     * returned.
     */
    public int size;
    public int type;
    public long[] values;

    /**
     * The byte parameter is never read. Any i other than 1 is stored as type 0, and both cases
     * start with a capacity of 32.
     */
    public LongList(byte b, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.values = new long[32];
                return;
            default:
                this.type = 0;
                this.values = new long[32];
                return;
        }
    }

    public void addAll(long[] elements) {
        int length = this.size + elements.length;
        long[] current = this.values;
        // Grows to the larger of double the capacity and the exact need. Example: size 30 with
        // capacity 32, adding 5 elements needs 35, so the array becomes max(64, 35) = 64 long.
        if (length > current.length) {
            this.values = Arrays.copyOf(current, Math.max(current.length * 2, length));
        }
        System.arraycopy(elements, 0, this.values, this.size, elements.length);
        this.size = length;
    }

    public final void add(long j) {
        switch (this.type) {
            case 0:
                int i = this.size;
                long[] current = this.values;
                // When the array is full, its length doubles before the append, so a 32-slot list
                // becomes 64.
                if (i == current.length) {
                    this.values = Arrays.copyOf(current, i * 2);
                }
                long[] array = this.values;
                int index = this.size;
                this.size = index + 1;
                array[index] = j;
                return;
            default:
                int count = this.size;
                long[] old = this.values;
                if (count == old.length) {
                    this.values = Arrays.copyOf(old, count * 2);
                }
                long[] grown = this.values;
                int next = this.size;
                this.size = next + 1;
                grown[next] = j;
                return;
        }
    }

    public final long get(int i) {
        switch (this.type) {
            case 0:
                // Bounds are checked against size, not array length. With size 35 in a 64-slot
                // array, get(40) throws, and the message reports the index and the size.
                if (i >= 0 && i < this.size) {
                    return this.values[i];
                }
                throw new IndexOutOfBoundsException(StringFormatKt.indexMessage(i, "Invalid index ", ", size is ").append(this.size).toString());
            default:
                if (i >= 0 && i < this.size) {
                    return this.values[i];
                }
                throw new IndexOutOfBoundsException(StringFormatKt.indexMessage(i, "Invalid index ", ", size is ").append(this.size).toString());
        }
    }

    /**
     * Allocates exactly i slots, with type 0.
     */
    public LongList(int i) {
        this.type = 0;
        this.values = new long[i];
    }
}
