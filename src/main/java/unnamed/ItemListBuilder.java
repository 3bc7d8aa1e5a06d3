/*
 * Growable array buffer: add appends and doubles the capacity when the array is full, and build
 * copies the current contents into an ItemCollection.
 */
package unnamed;

import java.util.Arrays;

/**
 * Collects items in order for an ItemCollection; nulls are refused.
 */
public final class ItemListBuilder {
    private Object[] items = new Object[4];
    private int size;

    public final ItemListBuilder add(Object item) {
        if (item == null) {
            throw new NullPointerException("item");
        }
        // Capacity goes from 4 to 8 and then 16; because it starts at 4, doubling never works from
        // zero.
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, this.size * 2);
        }
        this.items[this.size++] = item;
        return this;
    }

    /**
     * The collection copies the array, so the builder can keep adding items and build again.
     */
    public final ItemCollection build() {
        return new ItemCollection(this.items, this.size);
    }
}
