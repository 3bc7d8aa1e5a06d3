/*
 * A single callback with no arguments that an implementer receives to react to a timeout.
 */
package unnamed;

/**
 * Told by a TimerView when its countdown has less than a second left.
 */
public interface TimeoutListener {
    void onTimeout();
}
