// Stand-in for AppCompat's internal menu-item hover listener: told when the pointer enters or leaves an item of a shown menu.
package unnamed;

import android.view.MenuItem;

public interface MenuHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItem item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
