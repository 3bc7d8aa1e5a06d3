/*
 * Scroll listener whose behavior depends on mode, with target cast to a different type per mode.
 * In mode 0 the target is a BuddiesFragment, and a touch-scroll start clears focus from the
 * activity's focused view. In other modes the target is a TouchClickListener whose pressed flag is
 * reset when touch scrolling starts. onScroll does nothing in any mode.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.renlano.client.android.fragments.BuddiesFragment;

public final class ScrollStateListener implements AbsListView.OnScrollListener {
    public final int mode;
    public final Object target;

    public ScrollStateListener(Object scrollTarget, int scrollMode) {
        this.mode = scrollMode;
        this.target = scrollTarget;
    }

    private void onScrollIdle(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void onScrollChanged(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        switch (this.mode) {
        }
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (this.mode) {
            case 0:
                // 1 is AbsListView's SCROLL_STATE_TOUCH_SCROLL, meaning the user has started
                // dragging the list. Idle and fling states are ignored.
                if (1 == scrollState) {
                    // The cast throws ClassCastException if a mode-0 listener was built with any
                    // other target type.
                    BuddiesFragment buddiesFragment = (BuddiesFragment) this.target;
                    View currentFocus = buddiesFragment.getActivity().getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any mode other than 0 takes this branch, so its target must be a
                // TouchClickListener.
                if (scrollState == 1) {
                    ((TouchClickListener) this.target).pressed = false;
                    return;
                }
                return;
        }
    }
}
