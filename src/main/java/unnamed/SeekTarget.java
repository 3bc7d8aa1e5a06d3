/*
 * An immutable triple set once in the constructor; timeline is an untyped reference that readers
 * must cast themselves.
 */
package unnamed;

/**
 * Where a seek of the player goes: a window of a timeline and a position in it.
 */
public final class SeekTarget {
    public final Object timeline;
    public final int windowIndex;
    public final long windowPositionUs;

    public SeekTarget(Object timeline, int windowIndex, long windowPositionUs) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.windowPositionUs = windowPositionUs;
    }
}
