package unnamed;

import antistatic.spinnerwheel.AbstractWheel;

/**
 * Follows the prize wheel of a bonus screen: told when the wheel starts scrolling and when it has
 * stopped on a prize.
 */
public interface Lifecycle {
    /**
     * The wheel starts scrolling; the wheel adapter drops its last result.
     */
    void onReset();

    /**
     * The wheel has stopped; wheel.b is the index of the prize it stopped on.
     */
    void onScrollingFinished(AbstractWheel wheel);
}
