/*
 * Snaps a RecyclerView to its target view once a scroll that actually moved content comes to rest.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScrollListener extends aq5 {

    public final SnapToTargetHelper snapHelper;
    /**
     * Set by any nonzero scroll delta and cleared when snapping. So a settle without movement
     * never snaps, and each movement snaps once.
     */
    public boolean scrolled;

    public SnapScrollListener(SnapToTargetHelper snapHelper) {
        this.snapHelper = snapHelper;
        this.scrolled = false;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView's idle state.
        if (newState == 0 && this.scrolled) {
            this.scrolled = false;
            this.snapHelper.snapToTargetExistingView();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            this.scrolled = true;
        }
    }
}
