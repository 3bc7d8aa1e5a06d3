/*
 * Bundles a lock, a map of specs by id, a set of tracked specs, and a Trackers wrapper over the
 * constraint trackers given to the constructor. Trackers.replace hands the same spec collection to
 * every tracker in array order. It is synchronized on the Trackers instance, so two replacements
 * never interleave.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Keeps the work that waits for conditions: the specs by id and the set that the constraint
 * trackers match against. All three change together under lock.
 */
public final class ConstrainedWorkTracker {
    public final Object lock = new Object();
    public final HashMap specsById = new HashMap();
    public final HashSet trackedSpecs = new HashSet();
    public final Trackers constraintsTracker;

    public ConstrainedWorkTracker(ConstraintTracker... trackers) {
        // With no trackers passed, the array is empty and replace does nothing.
        this.constraintsTracker = new Trackers(trackers);
    }

    /** One tracker for each kind of condition. */
    public static final class Trackers {
        public final ConstraintTracker[] trackers;

        public Trackers(ConstraintTracker[] trackers) {
            this.trackers = trackers;
        }

        /** Every tracker matches the given specs afresh. */
        public final synchronized void replace(Iterable specs) {
            for (ConstraintTracker tracker : trackers) {
                tracker.updateItems(specs);
            }
        }
    }
}
