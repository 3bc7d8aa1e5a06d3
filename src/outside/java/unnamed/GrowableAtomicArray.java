/*
 * Array of atomic slots that grows when written past its end. get returns null for any index at or
 * beyond the current length. putAt copies the slots into a larger array before storing and then
 * publishes the new array through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;

public final class GrowableAtomicArray {
    @NotNull
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        // The field is read once into a local, so the length check and the get use the same array
        // even if another thread swaps it.
        AtomicReferenceArray<Object> array = this.array;
        return index < array.length() ? array.get(index) : null;
    }

    public final void putAt(int index, SlotEntry value) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (index < length) {
            array.set(index, value);
            return;
        }
        // The new length is the larger of twice the old length and index + 1. For example, length
        // 4 with index 5 gives 8, and length 4 with index 10 gives 11.
        AtomicReferenceArray<Object> atomicReferenceArray = new AtomicReferenceArray<>(index + 1 < length * 2 ? length * 2 : index + 1);
        for (int i = 0; i < length; i++) {
            atomicReferenceArray.set(i, array.get(i));
        }
        atomicReferenceArray.set(index, value);
        this.array = atomicReferenceArray;
    }
}
