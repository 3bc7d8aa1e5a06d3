/*
 * Keeps values in items and counts the used ones in size. get checks the index against size, not
 * capacity, and clear only sets size to 0, so old values stay in items until overwritten.
 */
package unnamed;

/**
 * A growable list of booleans whose backing array and size the triangulation code reads and sets
 * directly (items, size).
 */
public final class BitSetHolder {
    public boolean[] items;
    public int size;

    public BitSetHolder() {
        this(16);
    }

    public BitSetHolder(int capacity) {
        items = new boolean[capacity];
    }

    public boolean get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        }
        return items[index];
    }

    public void clear() {
        size = 0;
    }
}
