/*
 * Pairs a Toolbar with its window callback and lazily creates a single MenuModel from the
 * toolbar's context. Every obtainMenu call after the first returns that same instance, so items
 * added to it persist across later refreshes.
 */
package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Options menu of an action bar drawn by a Toolbar: the window callback fills the menu, which is
 * made on first use and then kept, so a refresh rebuilds the same menu.
 */
public final class ToolbarMenuController {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;
    public MenuModel menu;

    public ToolbarMenuController(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public final MenuModel obtainMenu() {
        // The menu is built only on the first call, so the toolbar must already have a usable
        // context by then.
        if (this.menu == null) {
            this.menu = new MenuModel(this.toolbar.getContext());
        }
        return this.menu;
    }
}
