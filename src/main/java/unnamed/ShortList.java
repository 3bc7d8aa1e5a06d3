/*
 * Keeps shorts in items[0, size). add grows the array to 1.75 times its size when full, and never
 * to fewer than 8 slots. get checks only the upper bound. setSize and resize let the triangulation
 * code fill the backing array directly, so items can be replaced whenever the list grows; reread
 * items after add, setSize or resize.
 */
package unnamed;

/**
 * A growable list of shorts whose backing array and size are read and set directly by the
 * triangulation code (items, size).
 */
public final class ShortList {
    public short[] items;
    public int size;

    public ShortList() {
        this(16);
    }

    public ShortList(int capacity) {
        items = new short[capacity];
    }

    public void add(short value) {
        short[] items = this.items;
        if (size == items.length) {
            // A full 16-slot list grows to 28; an empty zero-capacity list grows to 8.
            items = resize(Math.max(8, (int) (size * 1.75f)));
        }
        items[size++] = value;
    }

    /** Adds value cast to a short. */
    public void addInt(int value) {
        add((short) value);
    }

    public short get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        }
        return items[index];
    }

    /** Sets the size, growing the array when needed, and returns the backing array. */
    public short[] setSize(int newSize) {
        if (newSize < 0) {
            throw new IllegalArgumentException("newSize must be >= 0: " + newSize);
        }
        if (newSize > items.length) {
            // Grows to exactly newSize, or to 8 if that is larger, rather than by the 1.75 factor.
            resize(Math.max(8, newSize));
        }
        size = newSize;
        return items;
    }

    /** Moves the items to a new array of newSize slots and returns it. */
    public short[] resize(int newSize) {
        short[] newItems = new short[newSize];
        // Only the first size items are copied; the new slots start at zero.
        System.arraycopy(items, 0, newItems, 0, Math.min(size, newItems.length));
        items = newItems;
        return newItems;
    }

    public void clear() {
        // Only size is reset; the array and its old values stay.
        size = 0;
    }
}
