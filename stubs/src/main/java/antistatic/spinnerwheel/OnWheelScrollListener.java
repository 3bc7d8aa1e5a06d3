// Stand-in for android-spinnerwheel (antistatic.spinnerwheel): told when a wheel starts and stops scrolling.
package antistatic.spinnerwheel;

public interface OnWheelScrollListener {
    /** The wheel starts scrolling (the project names this callback onReset). */
    void onReset();

    /** The wheel has stopped; its current item is where it stopped. */
    void onScrollingFinished(AbstractWheel wheel);
}
