/*
 * Declares one callback that takes the MenuModel about to be shown.
 */
package unnamed;

/**
 * Told before a menu is shown, so it can update its items.
 */
public interface MenuPrepareListener {
    void onPrepareMenu(MenuModel menu);
}
