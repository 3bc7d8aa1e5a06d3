/*
 * Declares a click callback for the horizontal list view that gets the parent, the clicked view
 * and its position.
 */
package unnamed;

import android.view.View;

import it.sephiroth.android.library.widget.AbsHListView;

public interface HListItemListener extends AbsHListView.OnItemClickListener {
    void onItemClick(AbsHListView parent, View view, int position);
}
