/*
 * Holds counters and flags for a process-wide lifecycle, plus a Registry that records the last
 * event. The Registry hands each event to every observer, passing along the owner given at
 * construction.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lifecycle of the whole process, made from its activities: counts the started and resumed
 * activities and, a moment after the last one paused or stopped (TaskRunnable5 type 5), sends
 * ON_PAUSE and ON_STOP, so a configuration change does not look like leaving the app.
 */
public final class LifecycleDispatchState {
    public final Registry registry;
    public int startedCount;
    public int resumedCount;
    /**
     * Both flags start true; nothing in this class changes them or the counters.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public LifecycleDispatchState(LifecycleOwner owner) {
        this.registry = new Registry(owner);
    }

    /**
     * The observers of the owner and the last event each got; handleLifecycleEvent delivers an
     * event to all.
     */
    public static final class Registry {
        public final LifecycleOwner owner;
        public final CopyOnWriteArrayList<StateChangeListener> observers = new CopyOnWriteArrayList<>();
        public LifecycleEvent lastEvent;

        public Registry(LifecycleOwner owner) {
            this.owner = owner;
        }

        public void handleLifecycleEvent(LifecycleEvent event) {
            // lastEvent is set before the loop, so an observer that reads it during dispatch
            // already sees the new event. The copy-on-write list lets observers join or leave
            // mid-dispatch while the loop keeps walking its old snapshot.
            lastEvent = event;
            for (StateChangeListener observer : observers) {
                observer.onStateChanged(owner, event);
            }
        }
    }
}
