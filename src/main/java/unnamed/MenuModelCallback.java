/*
 * Declares the two calls a MenuModel makes on its owner: a click answered with a handled flag, and
 * a change notice.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Told by a MenuModel when one of its items is chosen and when its items change.
 */
public interface MenuModelCallback {
    boolean onActionItemClicked(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
