package unnamed;

import android.view.MenuItem;

/**
 * A menu item of the support menus; the platform sees it through a MenuItemWrapper.
 */
public interface CompatMenuItem extends MenuItem {
}
