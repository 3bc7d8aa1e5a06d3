// Stand-in for AppCompat's internal cascading menu popup: a menu and each opened submenu shown as plain lists, each level under the one before.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.MenuPopupWindow;

import java.util.ArrayList;

public class NestedMenuPopup extends MenuPopupBase {
    /** The shown levels, root first and deepest last. */
    public final ArrayList<MenuItemHolder> items = new ArrayList<>();
    /** Runs the delayed level switches of pointer hover, tagged with the menu they belong to. */
    public final Handler handler = new Handler();
    public final MenuModel menu;

    public NestedMenuPopup(Context context, View anchorView, MenuModel menu) {
        super(context, anchorView);
        this.menu = menu;
    }

    private void openLevel(MenuModel levelMenu) {
        // Each level is anchored to the previous list, so it opens beneath it; AppCompat's
        // cascading popup instead places a submenu beside its parent list, to its left or right as
        // space allows.
        View anchor = items.isEmpty() ? anchorView : items.get(items.size() - 1).menuPopup.getListView();
        MenuPopupWindow popup = openList(levelMenu, anchor);
        items.add(new MenuItemHolder(popup, levelMenu));
        levelMenu.addMenuPresenter(this);
        popup.show();
    }

    @Override
    public boolean isShowing() {
        return !items.isEmpty() && items.get(0).menuPopup.isShowing();
    }

    @Override
    public void show() {
        if (items.isEmpty()) {
            openLevel(menu);
        }
    }

    /** Closing the root closes every level through onCloseMenu. */
    @Override
    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (!items.isEmpty()) {
            items.get(0).menu.close(false);
        }
    }

    /** A closed level takes the deeper ones with it; the last level closing tells the callback. */
    @Override
    public void onCloseMenu(MenuModel closed, boolean allMenusClosing) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).menu == closed) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        // Removed before dismissing, so the popup's own dismiss notice finds nothing left to close.
        while (items.size() > index) {
            MenuItemHolder level = items.remove(items.size() - 1);
            level.menu.removeMenuPresenter(this);
            level.menuPopup.dismiss();
        }
        if (items.isEmpty()) {
            if (callback != null) {
                callback.onCloseMenu(closed, true);
            }
        } else if (allMenusClosing) {
            items.get(0).menu.close(false);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel subMenu) {
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        openLevel(subMenu);
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }
}
