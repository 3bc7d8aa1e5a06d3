// Stand-in for AppCompat's internal MenuPresenter: what shows a menu's items and hears of its submenus and closing.
package unnamed;

import android.content.Context;

public interface MenuPresenter {
    /** Binds the presenter to the menu it shows. */
    void initForMenu(Context context, MenuModel menu);

    /** Re-reads the menu's items into the shown views. */
    void updateMenuView();

    void setCallback(ChooserCallback callback);

    /** True when the presenter showed the submenu itself. */
    boolean onSubMenuSelected(MenuModelSubMenu subMenu);

    void onCloseMenu(MenuModel menu, boolean allMenusClosing);

    /** True when items were sorted into action and overflow items here. */
    boolean flagActionItems();

    boolean expandItemActionView(ValueData item);

    boolean collapseItemActionView(ValueData item);
}
