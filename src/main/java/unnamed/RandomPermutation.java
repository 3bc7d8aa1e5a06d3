package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {

    public final Random random;

    public final int[] permutation;

    public final int[] inverse;

    public RandomPermutation() {
        this(new Random());
    }

    /**
     * permutation must hold each index 0..length-1 exactly once, or building the inverse throws or
     * leaves gaps.
     */
    public RandomPermutation(final int[] permutation, final Random random) {
        this.random = random;
        this.permutation = permutation;
        this.inverse = new int[permutation.length];
        for (int i = 0; i < permutation.length; ++i) {
            this.inverse[permutation[i]] = i;
        }
    }

    public RandomPermutation(final Random random) {
        this(new int[0], random);
    }

    /**
     * Returns a new randomly expanded permutation.
     *
     * @param count The number of new elements to be added to the expanded permutation.
     * @return The expanded permutation.
     */
    public RandomPermutation expand(final int count) {
        // Define the insertion points of the new elements.
        final int[] randomInsertionPoints = new int[count];
        // Define map for how to generate shuffled elements from original ones.
        final int[] randomInsertionOrder = new int[count];
        for (int i = 0; i < count; i++) {
            // An insertion point may equal length, which places the element after all existing
            // ones.
            randomInsertionPoints[i] = random.nextInt(this.permutation.length + 1);
            // This inside-out shuffle leaves randomInsertionOrder as a uniform random permutation
            // of 0..count-1.
            final int j = random.nextInt(i + 1);
            randomInsertionOrder[i] = randomInsertionOrder[j];
            randomInsertionOrder[j] = i;
        }
        // Sort the insertion points in ascending order.
        Arrays.sort(randomInsertionPoints);
        // Expand the permutation and insert new elements.
        final int[] expandedPermutation = new int[this.permutation.length + count];
        int insertionIndex = 0;
        int permutationIndex = 0;
        for (int i = 0; i < expandedPermutation.length; i++) {
            // Several new elements may share one insertion point; they go in consecutively before
            // the old element at that position.
            if (insertionIndex < count && permutationIndex == randomInsertionPoints[insertionIndex]) {
                expandedPermutation[i] = randomInsertionOrder[insertionIndex++];
            } else {
                final int value = this.permutation[permutationIndex++];
                // New elements take values 0..count-1, so old values shift up by count: with count
                // 2, old value 0 becomes 2. Negative values are kept unchanged.
                expandedPermutation[i] = (value < 0) ? value : (value + count);
            }
        }
        // The child gets its own Random seeded from this one, so results repeat for a fixed seed.
        return new RandomPermutation(expandedPermutation, new Random(this.random.nextLong()));
    }

}
