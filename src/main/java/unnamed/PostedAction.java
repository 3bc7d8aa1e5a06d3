/*
 * A Runnable that performs the deferred scroll. It reads the listener's selection and view when it
 * runs, not when it is built, so a change made to either in between is seen.
 */
package unnamed;

import android.widget.AbsListView;

import it.sephiroth.android.library.widget.AbsHListView;

/**
 * The scroll a ScrollAfterLayoutListener defers until its list has been laid out. Kind 22 brings the
 * listener's position into view in a horizontal list, kind 23 selects it in an AbsListView.
 */
public final class PostedAction implements Runnable {
    public final ScrollAfterLayoutListener listener;
    public final int kind;

    public PostedAction(ScrollAfterLayoutListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ScrollAfterLayoutListener listener = this.listener;
        int position = listener.selection;
        switch (this.kind) {
            case 22: {
                // For kind 22 the view must be an AbsHListView, or the cast throws
                // ClassCastException.
                AbsHListView list = (AbsHListView) listener.view;
                // The scroller is created lazily and then reused, as for a list already laid out.
                if (list.l0 == null) {
                    list.l0 = new HListPositionScroller(list);
                }
                list.l0.scrollTo(position);
                return;
            }
            // Every kind other than 22 takes this branch, so the view must then be an AbsListView
            // or the cast throws.
            default: {
                AbsListView list = (AbsListView) listener.view;
                list.setSelection(position);
            }
        }
    }
}
