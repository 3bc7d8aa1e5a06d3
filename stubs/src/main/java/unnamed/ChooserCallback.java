// Stand-in for AppCompat's internal menu-presenter callback: told when a shown menu closes or a submenu opens.
package unnamed;

public interface ChooserCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusClosing);

    /** True when the callback took over showing the submenu. */
    boolean onOpenSubMenu(MenuModel subMenu);
}
