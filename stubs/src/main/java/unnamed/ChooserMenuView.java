// Stand-in for AppCompat's internal chooser sub-UI listener: the menu item a chooser popup belongs to and who hears of it.
package unnamed;

import android.view.MenuItem;

public class ChooserMenuView {
    /** Told the item again each time the chooser's popup is re-shown after a layout. */
    public ItemSelectedCallback callback;
    public MenuItem item;

    public ChooserMenuView(MenuItem item, ItemSelectedCallback callback) {
        this.item = item;
        this.callback = callback;
    }
}
