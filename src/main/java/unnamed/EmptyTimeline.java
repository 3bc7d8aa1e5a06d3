/*
 * Overrides Payload's timeline methods for a timeline with zero windows and zero periods. Both
 * counts are 0, lookup by uid reports -1, and every accessor that takes an index throws, because
 * no index is valid.
 */
package unnamed;

/**
 * The timeline with no windows and no periods, for a player that has nothing to play yet.
 */
public final class EmptyTimeline extends Payload {
    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException("window " + windowIndex + " of an empty timeline");
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        throw new IndexOutOfBoundsException("period " + periodIndex + " of an empty timeline");
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // -1 means that no period has this uid; it is returned for every uid, null included.
        return -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException("period " + periodIndex + " of an empty timeline");
    }
}
