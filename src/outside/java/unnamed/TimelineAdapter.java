/*
 * Wraps a Timeline in one of two modes set by the constructor: with a MediaItem it puts that item
 * on each window it returns, and without one it reuses one Window to adjust periods by whether
 * their window is live.
 */
package unnamed;

public final class TimelineAdapter extends ForwardingTimeline {
    public final int mode;
    public final Object value;

    public TimelineAdapter(Timeline timeline, MediaItem item) {
        super(timeline);
        mode = 1;
        value = item;
    }

    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        switch (this.mode) {
            case 0:
                Period result = this.timeline.getPeriod(periodIndex, period, setIds);
                // Mode 0 loads the period's window into the reused Window; a live window re-sets
                // the period from its own values with AdPlaybackState.NONE and a final true,
                // otherwise only isPlaceholder is set.
                if (this.timeline.getWindow(result.windowIndex, (Window) this.value, 0L).isLive()) {
                    result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
                } else {
                    result.isPlaceholder = true;
                }
                return result;
            default:
                return super.getPeriod(periodIndex, period, setIds);
        }
    }

    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        switch (this.mode) {
            case 1:
                super.getWindow(windowIndex, window, defaultPositionProjectionUs);
                // Mode 1 keeps the wrapped window's data but replaces its media item with the one
                // given at construction.
                window.mediaItem = (MediaItem) this.value;
                return window;
            default:
                return super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        }
    }

    public TimelineAdapter(Timeline timeline) {
        super(timeline);
        mode = 0;
        value = new Window();
    }
}
