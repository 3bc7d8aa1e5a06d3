/*
 * Captures the list, row view, position and id at touch time, and run replays them as an item
 * click through the list's performItemClick.
 */
package unnamed;

import android.view.View;
import android.widget.ListAdapter;

import it.sephiroth.android.library.widget.AbsHListView;

/**
 * A click on a row of a horizontal list, run once the row's pressed state has been shown: the
 * list reports the click for the row, if the row still exists.
 */
public final class PendingClick implements Runnable {
    /**
     * All four values are fixed at construction, so run checks a later change to the list's data
     * only by position, not by id.
     */
    public final AbsHListView list;
    public final View child;
    public final int position;
    public final long id;

    public PendingClick(AbsHListView list, View child, int position, long id) {
        this.list = list;
        this.child = child;
        this.position = position;
        this.id = id;
    }

    @Override
    public final void run() {
        ListAdapter adapter = list.getAdapter();
        // The data may have changed since the touch; a row past the end is not clicked.
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            list.performItemClick(child, position, id);
        }
    }
}
