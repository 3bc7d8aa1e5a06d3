/*
 * Pairs a count of pending operations, starting at 0 and changed by callers, with the listener to
 * notify.
 */
package unnamed;

/** Counts outstanding operations; the listener hears when the count comes back to zero. */
public final class PendingCounter {
    /** Told when no operation is pending any more. */
    public interface Listener {
        void onIdle();
    }

    public final Listener listener;
    public int pendingCount;

    public PendingCounter(Listener listener) {
        this.listener = listener;
    }
}
