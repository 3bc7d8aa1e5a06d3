/*
 * Declares the two notices a menu owner receives: a selection answered with a handled flag, and a
 * change.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Callback of a menu: an item was selected, or the menu changed mode (opened, rebuilt).
 */
public interface MenuModeCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
