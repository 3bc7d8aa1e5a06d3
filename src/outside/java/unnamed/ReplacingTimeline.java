/*
 * Wraps a timeline and swaps uids on the way out: periods whose uid equals visibleUid are shown
 * under the shared PLACEHOLDER, and windows whose uid equals hiddenUid are shown with
 * WindowInfo.DEFAULT_UID. getIndexOfPeriod maps PLACEHOLDER back, so a lookup by the shown uid
 * still finds the period.
 */
package unnamed;

public final class ReplacingTimeline extends ForwardingTimeline2 {
    public static final Object PLACEHOLDER = new Object();
    public final Object hiddenUid;
    public final Object visibleUid;

    public ReplacingTimeline(Payload timeline, Object hiddenUid, Object visibleUid) {
        super(timeline);
        this.hiddenUid = hiddenUid;
        this.visibleUid = visibleUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // With no visibleUid, the placeholder is passed unchanged to the wrapped timeline.
        if (PLACEHOLDER.equals(uid) && this.visibleUid != null) {
            uid = this.visibleUid;
        }

        return this.timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        this.timeline.getPeriod(periodIndex, period, setIds);
        // The uid is replaced only when setIds is true.
        if (StringUtil.areEqual(period.uid, this.visibleUid) && setIds) {
            period.uid = PLACEHOLDER;
        }

        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = this.timeline.getUidOfPeriod(periodIndex);
        return StringUtil.areEqual(uid, this.visibleUid) ? PLACEHOLDER : uid;
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (StringUtil.areEqual(window.uid, this.hiddenUid)) {
            window.uid = WindowInfo.DEFAULT_UID;
        }

        return window;
    }
}
