/*
 * Callbacks for a parent taking part in nested scrolling; each method receives an int type
 * alongside the views, axes or distances.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingParentCallbacks {

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void stopNestedScroll(int type, View target);

}
