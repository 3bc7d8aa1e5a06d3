package unnamed;

import antistatic.spinnerwheel.AbstractWheel;

/**
 * Follows the prize wheel of a bonus screen: told when the wheel starts scrolling and when it has
 * stopped on a prize.
 */
// A wheel scroll listener, so the bonus screens can add themselves to the wheel's listeners.
public interface Lifecycle extends antistatic.spinnerwheel.OnWheelScrollListener {
    /**
     * The wheel starts scrolling; the wheel adapter drops its last result.
     */
    void onReset();

    /**
     * The wheel has stopped; wheel.b is the index of the prize it stopped on.
     */
    void onScrollingFinished(AbstractWheel wheel);
}
