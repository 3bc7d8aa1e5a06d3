/*
 * Read-only list of fixed size, backed by an array that is cut to the builder's size when the list
 * is made; reads go straight to that array.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An immutable list, built once through an ItemListBuilder; every change method throws
 * UnsupportedOperationException, as for any unmodifiable list.
 */
public final class ItemCollection extends AbstractList<Object> implements RandomAccess {
    private final Object[] items;

    /**
     * Only the first size slots are copied, so the builder's spare capacity is dropped and later
     * adds to the builder never reach this list.
     */
    ItemCollection(Object[] items, int size) {
        this.items = Arrays.copyOf(items, size);
    }

    public static ItemListBuilder builder() {
        return new ItemListBuilder();
    }

    @Override
    public final Object get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException from the array itself.
        return this.items[index];
    }

    @Override
    public final int size() {
        return this.items.length;
    }
}
