/*
 * Recomputes a fast scroller's bar visibility and thumb geometry on every RecyclerView scroll
 * event, writing straight into the FastScrollerItemDecoration's fields. The view size comes from
 * the decoration's stored recyclerViewWidth and recyclerViewHeight; the content size and offset
 * come from the RecyclerView. With neither bar needed, state goes to 0. Otherwise a state of 0 or
 * 1 becomes 1, and any other state is left unchanged.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a fast scroller's thumbs in step with the list: after each scroll it works out which bars
 * are needed, where each thumb sits and how long it is, and shows the bars.
 */
public final class FastScrollerScrollListener extends RecyclerView.OnScrollListener {
    public final FastScrollerItemDecoration scroller;

    public FastScrollerScrollListener(FastScrollerItemDecoration scroller) {
        this.scroller = scroller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FastScrollerItemDecoration s = scroller;
        int width = s.recyclerViewWidth;
        int height = s.recyclerViewHeight;
        int verticalRange = recyclerView.computeVerticalScrollRange();
        int horizontalRange = recyclerView.computeHorizontalScrollRange();
        // A bar is needed only when the content is longer than the view and the view is long
        // enough to hold a usable bar.
        s.verticalVisible = verticalRange - height > 0 && height >= s.scrollbarMinimumRange;
        s.horizontalVisible = horizontalRange - width > 0 && width >= s.scrollbarMinimumRange;
        if (!s.verticalVisible && !s.horizontalVisible) {
            // setState(0) is called only on a change, so a scroller that is already hidden is not
            // reset again.
            if (s.state != 0) {
                s.setState(0);
            }
            return;
        }
        if (s.verticalVisible) {
            // The thumb covers the visible share of the content, centred on the view's middle.
            float middle = recyclerView.computeVerticalScrollOffset() + height / 2.0f;
            // Example: height 1000, range 4000, offset 1500 give middle 2000, centre
            // 1000*2000/4000 = 500 and thumb height min(1000, 1000000/4000) = 250.
            s.verticalThumbCenterY = (int) (height * middle / verticalRange);
            s.verticalThumbHeight = Math.min(height, height * height / verticalRange);
        }
        if (s.horizontalVisible) {
            float middle = recyclerView.computeHorizontalScrollOffset() + width / 2.0f;
            s.horizontalThumbCenterX = (int) (width * middle / horizontalRange);
            // Integer division: width 400 over range 1600 gives 160000/1600 = 100; min caps the
            // thumb at the full width.
            s.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
        }
        if (s.state == 0 || s.state == 1) {
            s.setState(1);
        }
    }
}
