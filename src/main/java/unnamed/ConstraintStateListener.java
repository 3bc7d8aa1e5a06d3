/*
 * A single callback that receives the tracker's new state object, whose type depends on the
 * tracker, such as ConnectivityHandler's Integer bit mask.
 */
package unnamed;

/**
 * Listener of a ConstraintStateTracker: told, on the main thread, each time the tracked constraint's
 * state really changed (network, battery or storage state, depending on the tracker).
 */
public interface ConstraintStateListener {
    void onConstraintChanged(Object newState);
}
