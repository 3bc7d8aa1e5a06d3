/*
 * Wraps a timeline and, depending on the constructor used, adjusts either its periods or its
 * windows. Mode 0 owns a scratch TimelineWindow, which is overwritten on every getPeriod call.
 * Mode 1 holds a request target that is attached to every window it returns. Calls the current
 * mode does not handle pass through to the wrapped timeline unchanged.
 */
package unnamed;

public final class WindowOverridingTimeline extends ForwardingTimeline {
    public final int mode;
    public final Object window;
    public WindowOverridingTimeline(Payload payload) {
        super(payload);
        this.mode = 0;
        this.window = new TimelineWindow();
    }

    public WindowOverridingTimeline(Payload payload, RequestTarget requestTarget) {
        super(payload);
        this.mode = 1;
        this.window = requestTarget;
    }

    @Override // unnamed.ForwardingTimeline
    public TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean z) {
        switch (this.mode) {
            case 0:
                Payload timeline = this.timeline;
                TimelinePeriod result = timeline.getPeriod(i, period, z);
                // Looks up the period's window in the wrapped timeline. If it is live, the period
                // is reset from the passed period's own fields with no ad info and the last flag
                // set to true; otherwise it is only marked as a placeholder.
                if (timeline.getWindow(result.windowIndex, (TimelineWindow) this.window, 0L).isLive()) {
                    result.set(period.id, period.uid, period.windowIndex, period.duration, period.offset, AdPlaybackInfo.NONE, true);
                } else {
                    result.placeholder = true;
                }
                return result;
            default:
                return super.getPeriod(i, period, z);
        }
    }

    @Override // unnamed.ForwardingTimeline
    public TimelineWindow getWindow(int i, TimelineWindow windowInfo, long j) {
        switch (this.mode) {
            case 1:
                // Fills the window from the wrapped timeline first, then sets its target, so the
                // target is not overwritten.
                super.getWindow(i, windowInfo, j);
                windowInfo.target = (RequestTarget) this.window;
                PlaybackItem playbackItem = windowInfo.target.item;
                return windowInfo;
            default:
                return super.getWindow(i, windowInfo, j);
        }
    }
}
