// Stand-in for AppCompat's internal cascading-menu level: one shown menu and the list popup showing it.
package unnamed;

import androidx.appcompat.widget.MenuPopupWindow;

public class MenuItemHolder {
    public final MenuPopupWindow menuPopup;
    public final MenuModel menu;

    public MenuItemHolder(MenuPopupWindow menuPopup, MenuModel menu) {
        this.menuPopup = menuPopup;
        this.menu = menu;
    }
}
