/*
 * Collects elements through the shared append, then build() removes repeats by hashing each
 * element into a fresh open-addressed table. The elements it keeps are copied, in their order,
 * into a separate array, along with the sum of their hash codes. Each build allocates new arrays
 * and never reuses contents.
 */
package unnamed;

/**
 * Collects elements for an {@link ImmutableCollection}: repeats are dropped at build time and the
 * first occurrence keeps its place, so the set iterates in the order the elements were added.
 */
public final class ImmutableSetBuilder extends ImmutableListBuilderBase {

    public ImmutableSetBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public ImmutableSetBuilder add(Object element) {
        append(element);
        return this;
    }

    public ImmutableSetBuilder addAll(Object... elements) {
        for (Object element : elements) {
            append(element);
        }
        return this;
    }

    /** A set of the elements added so far; later adds do not change it. */
    public ImmutableCollection build() {
        if (size == 0) {
            return ImmutableHashSet.EMPTY_SET;
        }
        // An open-addressed table at most half full, its length a power of two.
        int tableSize = Integer.highestOneBit(Math.max(size, 1)) * 4;
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        Object[] elements = new Object[size];
        int count = 0;
        int hashSum = 0;
        for (int i = 0; i < size; i++) {
            Object element = contents[i];
            // Linear probing: when a slot holds an unequal element, the next slot is tried,
            // wrapping around through the mask.
            for (int hash = ImmutableCollection.smearedHash(element); ; hash++) {
                int slot = hash & mask;
                Object there = table[slot];
                if (there == null) {
                    table[slot] = element;
                    elements[count++] = element;
                    // Only elements that are kept add their hash code, which gives the sum that
                    // Set.hashCode defines.
                    hashSum += element.hashCode();
                    break;
                }
                if (there.equals(element)) {
                    // A repeat: the first one stays where it was added.
                    break;
                }
            }
        }
        // With repeats the array is trimmed: adding a, b, a leaves count 2 and a two-slot array.
        if (count < elements.length) {
            elements = java.util.Arrays.copyOf(elements, count);
        }
        return new ImmutableHashSet(elements, hashSum, table, mask, count);
    }
}
