/*
 * Scroll view that runs the standard overscroll handling, then passes the deltas, scroll positions
 * and content scroll range to a helper together with its owning pull-to-refresh view. The standard
 * result is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public final class OverScrollNotifyingScrollView extends ScrollView {

    public final PullToRefreshScrollView refreshView;

    public OverScrollNotifyingScrollView(PullToRefreshScrollView refreshView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.refreshView = refreshView;

    }

    @Override
    public final boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                   int maxOverScrollY, boolean isTouchEvent) {
        // Default scrolling runs first; the range computed next is child height minus inner
        // height, for example 1200 - (800 - 50 - 50) = 500, clamped at 0, and 0 when there is no
        // child.
        final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

        // Maximum vertical scroll range of the content
        final int myScrollY = (getChildCount() > 0) ? Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingBottom() - getPaddingTop())) : 0;

        // Let the pull-to-refresh view handle the overscroll
        CoroutineLauncher.handleOverScroll(this.refreshView, deltaX, scrollX, deltaY, scrollY, myScrollY, isTouchEvent);

        // The helper call does not affect the value returned here.
        return returnValue;
    }

}
