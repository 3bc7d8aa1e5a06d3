// Stand-in for AppCompat's internal panel-menu callback: told when a window panel's menu closes or opens.
package unnamed;

public interface MenuPanelCallback {
    void onPanelClosed(MenuModel menu, boolean allMenusClosing);

    /** True when the panel's menu was handled. */
    boolean onPanelOpened(MenuModel menu);
}
