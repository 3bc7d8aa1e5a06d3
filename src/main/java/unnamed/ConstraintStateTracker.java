/*
 * Base for trackers of one system condition. Subclasses supply readState, startTracking and
 * stopTracking, and push new states into setState. setState stores a state only when it differs
 * from the current one, then posts a MainThreadPost with a copy of the listeners to the
 * main-thread executor. removeListener stops tracking once the set becomes empty. Both setState
 * and removeListener hold lock while they touch the listeners and the state.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The listener set and state are guarded by lock; listeners are told only of real state changes.
 */
public abstract class ConstraintStateTracker {
    public static final int MODE;
    /**
     * Null until the first setState, so the first non-null state always notifies.
     */
    public Object currentState;
    public final Object lock = new Object();
    /**
     * A LinkedHashSet ignores duplicate listeners and keeps insertion order, and the copy made in
     * setState keeps that order.
     */
    public final LinkedHashSet listeners = new LinkedHashSet<>();
    public final Context appContext;
    public final BackgroundTaskRunner taskExecutor;

    static {
        MODE = 0;
        LogManager.tagWithPrefix("ConstraintTracker");
    }

    public ConstraintStateTracker(Context context, BackgroundTaskRunner taskExecutor) {
        // Keeps the application context rather than the one passed in, which may live shorter.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object readState();

    public final void removeListener(ConstraintStateListener constraintListener) {
        synchronized (this.lock) {
            // Tracking stops only when the last listener goes; removing an unknown listener does
            // nothing.
            if (this.listeners.remove(constraintListener) && this.listeners.isEmpty()) {
                // stopTracking runs while lock is held.
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object oldState = this.currentState;
            // The same or an equal state, including null after null, causes no notification.
            if (oldState == newState || (oldState != null && oldState.equals(newState))) {
                return;
            }
            this.currentState = newState;
            // Listeners get a snapshot on the main thread, so changes to the set during dispatch
            // do not affect this round.
            ArrayList listenersCopy = new ArrayList<>(this.listeners);
            // Posting while lock is still held keeps the snapshot consistent with the state just
            // stored.
            this.taskExecutor.mainThreadExecutor.execute(new MainThreadPost(this, listenersCopy, false, 21));
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
