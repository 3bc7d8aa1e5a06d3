/*
 * Keeps its items in items[0..size). Every removal nulls the freed slot, so dropped items can be
 * collected. add grows the array through resize, which gets a new array of arrayType from
 * newArray, and removals go through removeIndex, which shifts or swaps depending on ordered.
 * Lookups compare by identity, not equals. The iterator reads the live fields, and its remove
 * steps back one slot so no item is skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A growable array of objects whose backing array and size the skeleton renderer reads directly
 * (items, size). ordered keeps the order on removal; an unordered array moves its last item into
 * the gap instead, which is cheaper.
 */
public class ObjectArrayHolder implements Iterable<Object> {
    public Object[] items;
    public int size;
    public boolean ordered;
    /** Component type of new backing arrays; null means Object. */
    public final Class<?> arrayType;

    public ObjectArrayHolder() {
        this(true, 16, null);
    }

    /** type: the item class when it is a Class, else the array holds plain objects. */
    public ObjectArrayHolder(boolean ordered, int capacity, Object type) {
        this.ordered = ordered;
        this.arrayType = type instanceof Class ? (Class<?>) type : null;
        this.items = newArray(capacity);
    }

    private Object[] newArray(int capacity) {
        // Primitive classes get Object[], since an int[] cannot be cast to Object[].
        if (arrayType == null || arrayType.isPrimitive()) {
            return new Object[capacity];
        }
        // Storing a value of another class in a typed array throws ArrayStoreException.
        return (Object[]) java.lang.reflect.Array.newInstance(arrayType, capacity);
    }

    public void add(Object value) {
        Object[] items = this.items;
        if (size == items.length) {
            // Grows to max(8, size * 1.75): 16 slots become 28, and a full 3-slot array becomes 8.
            items = resize(Math.max(8, (int) (size * 1.75f)));
        }
        items[size++] = value;
    }

    public Object get(int index) {
        // Only the upper bound is checked; a negative index fails in the array access with
        // ArrayIndexOutOfBoundsException.
        if (index >= size) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        }
        return items[index];
    }

    public void set(int index, Object value) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        }
        items[index] = value;
    }

    public int indexOf(Object value) {
        for (int i = 0; i < size; i++) {
            // Identity, so an equal but distinct object is not found.
            if (items[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /** Removes the first item identical to value; false when there is none. */
    public boolean removeValue(Object value) {
        int index = indexOf(value);
        if (index < 0) {
            return false;
        }
        removeIndex(index);
        return true;
    }

    public Object removeIndex(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        }
        Object[] items = this.items;
        Object value = items[index];
        size--;
        if (ordered) {
            // From [a,b,c,d], removing index 1 gives [a,c,d] when ordered and [a,d,c] when not.
            System.arraycopy(items, index + 1, items, index, size - index);
        } else {
            items[index] = items[size];
        }
        // Clears the last slot, which still held the shifted or moved item.
        items[size] = null;
        return value;
    }

    /** Removes every item of other (each one once, by identity). */
    public void removeAll(ObjectArrayHolder other) {
        // n is read once, and each item of other removes at most one identical item here.
        for (int i = 0, n = other.size; i < n; i++) {
            removeValue(other.items[i]);
        }
    }

    /** Removes and returns the last item. */
    public Object pop() {
        if (size == 0) {
            throw new IllegalStateException("Array is empty.");
        }
        size--;
        Object value = items[size];
        items[size] = null;
        return value;
    }

    /** Drops the items from newSize on; a larger newSize changes nothing. */
    public void truncate(int newSize) {
        if (newSize < 0) {
            throw new IllegalArgumentException("newSize must be >= 0: " + newSize);
        }
        if (size <= newSize) {
            return;
        }
        for (int i = newSize; i < size; i++) {
            items[i] = null;
        }
        size = newSize;
    }

    public void clear() {
        // Cleared slots let the items be collected.
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
        size = 0;
    }

    /** Moves the items to a new backing array of newSize slots and returns it. */
    public Object[] resize(int newSize) {
        Object[] newItems = newArray(newSize);
        // Shrinking below size copies only the first newSize items.
        System.arraycopy(items, 0, newItems, 0, Math.min(size, newItems.length));
        items = newItems;
        return newItems;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Object next() {
                if (index >= size) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                return items[index++];
            }

            @Override
            public void remove() {
                // Steps back first, so the item moved into the gap is the next one returned.
                removeIndex(--index);
            }
        };
    }
}
