/*
 * Defers a jump to a list position until the list's message queue runs this object. scrollTo
 * cancels any pending jump, records the target and posts itself; run takes the target and selects
 * it only if it still fits the adapter. A targetPosition of -1 means nothing is pending.
 */
package unnamed;

import it.sephiroth.android.library.widget.AbsHListView;

/**
 * Brings a position of a horizontal list into view. The move happens on the list's next frame,
 * so a scroll requested during layout does not fight the layout; stop cancels a move not yet
 * made.
 */
public final class HListPositionScroller implements AbsHListView.PositionScroller, Runnable {
    public final AbsHListView list;
    public int targetPosition = -1;

    public HListPositionScroller(AbsHListView list) {
        this.list = list;
    }

    @Override
    public final void scrollTo(int position) {
        // Cancelling first leaves at most one posted run, so only the latest target is applied.
        stop();
        this.targetPosition = position;
        this.list.post(this);
    }

    @Override
    public final void stop() {
        this.list.removeCallbacks(this);
        this.targetPosition = -1;
    }

    @Override
    public final void run() {
        int position = this.targetPosition;
        // Cleared before the checks, so a run whose target turns out invalid still consumes it.
        this.targetPosition = -1;
        // The count is read at run time because the adapter can change between post and run; a
        // target of 7 with 5 items is dropped.
        if (position >= 0 && this.list.getAdapter() != null && position < this.list.getAdapter().getCount()) {
            this.list.setSelection(position);
        }
    }
}
