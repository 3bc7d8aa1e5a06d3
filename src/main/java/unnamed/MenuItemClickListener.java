/*
 * Declares one callback method that takes a platform MenuItem and returns a boolean result.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Told when an item of an action menu view is clicked; true when the click was handled.
 */
public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
