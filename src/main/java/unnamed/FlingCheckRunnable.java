/*
 * When run, ends the held fling if the list is still in flinging touch mode and the scroller
 * reports it has finished; otherwise it does nothing. kind is stored but not read.
 */
package unnamed;

import it.sephiroth.android.library.widget.AbsHListView;

/**
 * Looks whether a fling of a horizontal list has come to rest and, if so, ends it, so the list
 * leaves the flinging touch mode even when no further frame would notice.
 */
public final class FlingCheckRunnable implements Runnable {
    public final HScrollFlingRunnable fling;
    public final int kind;

    public FlingCheckRunnable(HScrollFlingRunnable fling, int kind) {
        this.fling = fling;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target and scroller are cast on every run, so they must be an AbsHListView and an
        // HOverScroller, or a ClassCastException is thrown.
        AbsHListView list = (AbsHListView) fling.target;
        HOverScroller scroller = (HOverScroller) fling.scroller;
        // touch mode 4 is flinging
        if (list.g0 == 4 && scroller.isFinished()) {
            fling.stopFling();
        }
    }
}
