// Stand-in for WorkManager's internal constraints tracker: it remembers the work that a condition
// held back, and trackers pass on to its callback only the work that nothing holds back.
package unnamed;

import java.util.HashSet;
import java.util.List;

public class ConstraintsMonitor implements ConstraintListener {
    /** Log tag number of the tracker's debug lines. */
    public static final int TAG = 0;

    /** Guards the held-back set while trackers report and read it. */
    public final Object lock = new Object();
    /** Told which work may run; null when nobody listens. */
    public ConstraintsCallback callback;
    private final HashSet<Object> heldBack = new HashSet<>();

    public ConstraintsMonitor(ConstraintsCallback callback) {
        this.callback = callback;
    }

    /** False while some condition holds the work back. */
    public boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            return !heldBack.contains(workSpecId);
        }
    }

    @Override
    public void onConstraintsNotMet(List workSpecIds) {
        synchronized (lock) {
            // Only recorded here; WorkManager's tracker passes unmet work straight on to its
            // callback.
            heldBack.addAll(workSpecIds);
        }
    }
}
