// Stand-in for androidx.recyclerview: StaggeredGridLayoutManager, items in spans where each item
// goes to the span that ends first.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Keeps no per-span state and has no gap strategy, so checkForGaps runs whenever children exist,
 * unlike the library's, which returns false under GAP_HANDLING_NONE.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int spanCount;
    private final int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Items that changed size since the last layout can leave holes in the spans; asks for a new
     * layout when the children no longer line up end to start, and says whether it did.
     */
    public boolean checkForGaps() {
        RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null || recyclerView.isLayoutRequested() || recyclerView.getChildCount() == 0) {
            return false;
        }
        boolean vertical = orientation == VERTICAL;
        int laidOutEnd = 0;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                laidOutEnd = Math.max(laidOutEnd, vertical ? child.getBottom() : child.getRight());
            }
        }
        int start = vertical ? recyclerView.getPaddingTop() : recyclerView.getPaddingLeft();
        // Compares the laid out end with the end that a fresh placement of the children gives.
        if (start + recyclerView.placeChildren(false) < laidOutEnd) {
            recyclerView.requestLayout();
            return true;
        }
        return false;
    }
}
