/*
 * reverse wraps this comparator in one that swaps its arguments, and reversing that wrapper
 * returns the original object instead of wrapping it again, so two reverses give back this.
 */
package unnamed;

import java.util.Comparator;

/**
 * A comparator that can hand out its reverse; the track selectors order formats with it.
 */
public abstract class Ordering implements Comparator {

    /** The opposite order: what this puts first comes last. */
    public Ordering reverse() {
        Ordering forward = this;
        return new Ordering() {
            @Override
            public int compare(Object left, Object right) {
                // Swapping the arguments instead of negating the result avoids the overflow of
                // -Integer.MIN_VALUE.
                return forward.compare(right, left);
            }

            @Override
            public Ordering reverse() {
                return forward;
            }
        };
    }
}
