/*
 * The abstract window count comes from a subclass, and isEmpty is true exactly when that count is
 * zero.
 */
package unnamed;

/**
 * What the player (copy B) has to play, as a sequence of windows; empty before anything is set.
 */
public abstract class TimelineB {
    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
