/*
 * Runs once after the view's next global layout. It unregisters itself, then posts a PostedAction
 * of kind 22 for a horizontal list (mode 0) or kind 23 for any other mode. In the second case a
 * GridView first takes touch focus and jumps to selection. The view is cast without a check, so it
 * must match the mode.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.GridView;

import it.sephiroth.android.library.widget.AbsHListView;

/**
 * One-shot layout listener; mode 0 serves a horizontal list, any other mode an AbsListView.
 */
public final class ScrollAfterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    /**
     * Read only for a GridView in a non-zero mode; mode 0 does not use it here.
     */
    public final int selection;
    public final ViewGroup view;

    public ScrollAfterLayoutListener(ViewGroup view, int selection, int mode) {
        this.mode = mode;
        this.selection = selection;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        int mode = this.mode;
        final ScrollAfterLayoutListener listener = this;
        switch (mode) {
            case 0: {
                final AbsHListView absHListView = (AbsHListView) listener.view;
                // Removed first so the work runs only on the first layout pass.
                absHListView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                final PostedAction action = new PostedAction(listener, 22);
                // Posted so the action runs after the current layout pass has finished.
                absHListView.post(action);
                return;
            }
            default: {
                // Every mode other than 0 lands here, so view must be an AbsListView.
                final AbsListView absListView = (AbsListView) listener.view;
                absListView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                // Only grids get focus and the stored selection before the posted action.
                if (absListView instanceof GridView) {
                    absListView.requestFocusFromTouch();
                    absListView.setSelection(listener.selection);
                }
                final PostedAction action = new PostedAction(listener, 23);
                absListView.post((Runnable) action);
            }
        }
    }
}
