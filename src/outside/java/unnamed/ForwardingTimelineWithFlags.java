/*
 * Forwards to the wrapped timeline but marks every period and window it fills as a placeholder. It
 * sets the flag on the caller's object and returns that same object.
 */
package unnamed;

public final class ForwardingTimelineWithFlags extends ForwardingTimeline2 {

    public ForwardingTimelineWithFlags(Payload timeline) {
        super(timeline);
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        // The flag is set after super fills the period, so it overrides whatever the wrapped
        // timeline wrote.
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public TimelineWindow getWindow(
            int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.isPlaceholder = true;
        return window;
    }

}
