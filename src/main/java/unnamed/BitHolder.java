/*
 * Pools objects in a free list. obtain pops a freed object, or calls the factory when the list is
 * empty. free and freeAll push objects back until max are held and drop the rest. Objects go back
 * as they were handed in, with no reset, so obtain can return one that still holds its previous
 * contents.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * A pool of reusable objects (polygons, index lists) so clipping does not allocate on every frame.
 * obtain hands out a freed object or a new one from the factory; free takes one back, keeping at
 * most max of them.
 */
public final class BitHolder {
    public final Supplier<?> factory;
    public final int max;
    public final ObjectArrayHolder freeObjects;

    public BitHolder(Supplier<?> factory) {
        // Default pool: room for 16 before the list grows, and no upper limit.
        this(factory, 16, Integer.MAX_VALUE);
    }

    public BitHolder(Supplier<?> factory, int initialCapacity, int max) {
        this.factory = factory;
        this.max = max;
        this.freeObjects = new ObjectArrayHolder(false, initialCapacity, null);
    }

    public Object obtain() {
        return freeObjects.size == 0 ? factory.get() : freeObjects.pop();
    }

    public void free(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("object cannot be null.");
        }
        if (freeObjects.size < max) {
            freeObjects.add(object);
        }
    }

    /** Takes back every object of the array; null entries are skipped. */
    public void freeAll(ObjectArrayHolder objects) {
        for (int i = 0; i < objects.size; i++) {
            Object object = objects.items[i];
            if (object != null && freeObjects.size < max) {
                freeObjects.add(object);
            }
        }
    }
}
