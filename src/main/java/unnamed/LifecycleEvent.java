/*
 * Lists the lifecycle events that an owner's registry hands to its observers, with ON_ANY last.
 */
package unnamed;

/**
 * The events of a lifecycle owner (activity, fragment, the whole process), in the order an owner
 * goes through them; ON_ANY matches every event when an observer method names it.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
