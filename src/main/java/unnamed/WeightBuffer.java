/*
 * Grows one float array on demand: add appends, setSize resizes for bulk writes into the returned
 * array, and get checks the index against size. resize swaps in a new array and updates both items
 * and data. A caller holding the old array reference must therefore read it again after any
 * growth.
 */
package unnamed;

/**
 * A growable array of floats (vertex positions, deform offsets) whose backing array and size are
 * read directly. items and data are the same array.
 */
public final class WeightBuffer {
    public float[] items;
    public float[] data;
    public int size;

    public WeightBuffer() {
        this(16, 0);
    }

    /** flags is 0: the array keeps the order of its items. */
    public WeightBuffer(int capacity, int flags) {
        items = new float[capacity];
        data = items;
    }

    public void add(float value) {
        if (size == items.length) {
            // Grows by 75 percent, to at least 8: a full 16-slot buffer becomes 28, and a full
            // zero-capacity one becomes 8.
            resize(Math.max(8, (int) (size * 1.75f)));
        }
        items[size++] = value;
    }

    public float get(int index) {
        // Only the upper bound is checked here; a negative index fails in the array access itself.
        if (index >= size) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        }
        return items[index];
    }

    /** Sets the size, growing the array when needed, and returns the array. */
    public float[] setSize(int newSize) {
        if (newSize < 0) {
            throw new IllegalArgumentException("newSize must be >= 0: " + newSize);
        }
        if (newSize > items.length) {
            // Grows to exactly newSize, or to 8 if that is larger. Slots between the old and the
            // new size keep whatever the array held, which is zeros in a freshly grown part.
            resize(Math.max(8, newSize));
        }
        size = newSize;
        return items;
    }

    private void resize(int capacity) {
        float[] newItems = new float[capacity];
        System.arraycopy(items, 0, newItems, 0, Math.min(size, capacity));
        items = newItems;
        data = newItems;
    }
}
