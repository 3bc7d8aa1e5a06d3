/*
 * Base class that forwards each of the Payload queries shown to a wrapped timeline and returns its
 * result unchanged. The index and count methods are final. Of the forwarded methods, only
 * getIndexOfPeriod, getPeriod, getUidOfPeriod and getWindow can be overridden by subclasses.
 */
package unnamed;

public abstract class ForwardingTimeline2 extends Payload {
    public final Payload timeline;

    /**
     * The wrapped timeline is fixed at construction and receives every forwarded call.
     */
    public ForwardingTimeline2(Payload timeline) {
        this.timeline = timeline;
    }

    @Override // unnamed.Payload
    public final int getFirstWindowIndex(boolean z) {
        return this.timeline.getFirstWindowIndex(z);
    }

    @Override // unnamed.Payload
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override // unnamed.Payload
    public final int getLastWindowIndex(boolean z) {
        return this.timeline.getLastWindowIndex(z);
    }

    @Override // unnamed.Payload
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        // Index, repeat mode and shuffle flag pass through untouched, so the wrapped timeline's
        // navigation rules apply as they are.
        return this.timeline.getNextWindowIndex(i, i2, z);
    }

    @Override // unnamed.Payload
    public Period getPeriod(int i, Period period, boolean z) {
        // The caller's Period object is handed to the wrapped timeline, and whatever it returns is
        // passed back.
        return this.timeline.getPeriod(i, period, z);
    }

    @Override // unnamed.Payload
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override // unnamed.Payload
    public final int getPeriodIndexOffset(int i, int i2) {
        return this.timeline.getPeriodIndexOffset(i, i2);
    }

    @Override // unnamed.Payload
    public Object getUidOfPeriod(int i) {
        return this.timeline.getUidOfPeriod(i);
    }

    @Override // unnamed.Payload
    public Window getWindow(int i, Window window, long j) {
        // The Window object and the long argument go to the wrapped timeline unchanged.
        return this.timeline.getWindow(i, window, j);
    }

    @Override // unnamed.Payload
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }
}
