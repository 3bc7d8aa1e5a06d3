// Stand-in for AppCompat's internal standard menu popup: one menu shown as a plain list under its anchor.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.MenuPopupWindow;

public class PopupMenuPopup extends MenuPopupBase {
    public final MenuModel menu;
    public final MenuPopupWindow menuPopup;

    public PopupMenuPopup(Context context, View anchorView, MenuModel menu) {
        super(context, anchorView);
        this.menu = menu;
        this.menuPopup = openList(menu, anchorView);
    }

    @Override
    public boolean isShowing() {
        return menuPopup.isShowing();
    }

    @Override
    public void show() {
        menu.addMenuPresenter(this);
        menuPopup.show();
    }

    @Override
    public void dismiss() {
        if (menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    @Override
    public void onCloseMenu(MenuModel closed, boolean allMenusClosing) {
        if (closed != menu) {
            return;
        }
        menu.removeMenuPresenter(this);
        dismiss();
        if (callback != null) {
            callback.onCloseMenu(closed, allMenusClosing);
        }
    }

    /** A submenu replaces this list with its own popup at the same anchor. */
    @Override
    public boolean onOpenSubMenu(MenuModel subMenu) {
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        PopupMenuPopup subPopup = new PopupMenuPopup(context, anchorView, subMenu);
        subPopup.callback = callback;
        // Only this list is dismissed; AppCompat's standard popup calls close(false) on its menu
        // here instead, so its presenters and callback also get onCloseMenu.
        dismiss();
        subPopup.show();
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }
}
