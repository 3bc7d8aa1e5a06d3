// Stand-in for AppCompat's internal item-selected callback: told which menu item a chooser popup stands for when it shows again.
package unnamed;

import android.view.MenuItem;

public interface ItemSelectedCallback {
    void onItemSelected(MenuItem item);
}
