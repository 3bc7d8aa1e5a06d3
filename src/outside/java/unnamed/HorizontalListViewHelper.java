/*
 * Posts a runnable to run on the held view's next animation frame, and that view must be an
 * AbsHListView.
 */
package unnamed;

import it.sephiroth.android.library.widget.AbsHListView;

public final class HorizontalListViewHelper extends CallbackHolder {

    public HorizontalListViewHelper(int value, boolean flag) {
        super(value, flag);
    }

    public final void postRunnable(Runnable task) {
        ((AbsHListView) view).postOnAnimation(task);
    }
}
