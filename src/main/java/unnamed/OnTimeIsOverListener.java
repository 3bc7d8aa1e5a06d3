/*
 * Adapts TimeoutListener: the default onTimeout forwards to onTimeIsOver, so implementors write
 * only that one method.
 */
package unnamed;

/**
 * Told when a countdown has run out. TimerView calls its timeout listener, which hands on here.
 */
public interface OnTimeIsOverListener extends TimeoutListener {
    void onTimeIsOver();

    @Override
    default void onTimeout() {
        onTimeIsOver();
    }
}
