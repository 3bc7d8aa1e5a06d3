/*
 * One-method callback that receives both the clicked view and the ListItem of its row.
 */
package unnamed;

import android.view.View;

/**
 * Receives clicks on a view inside a list row together with the row's item.
 */
public interface ItemClickListener {
    void onItemClick(View view, ListItem item);
}
