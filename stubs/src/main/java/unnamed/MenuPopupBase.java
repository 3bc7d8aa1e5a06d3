// Stand-in for AppCompat's internal MenuPopup: the base of the popups that show a menu as a plain list anchored to a view.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.MenuPopupWindow;

public abstract class MenuPopupBase implements ChooserCallback {
    public final Context context;
    public View anchorView;
    /** Told when the shown menu closes or one of its submenus opens. */
    public ChooserCallback callback;
    private final AttachStateListener attachListener = new AttachStateListener(this);

    protected MenuPopupBase(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        anchorView.addOnAttachStateChangeListener(attachListener);
    }

    public abstract boolean isShowing();

    public abstract void show();

    public abstract void dismiss();

    /**
     * A list popup of the menu's items under the anchor. A tap opens an item's submenu through
     * onOpenSubMenu, or runs the item and closes the whole menu when the item was handled; the
     * popup going away by itself (a tap outside) closes its menu.
     */
    protected MenuPopupWindow openList(MenuModel menu, View anchor) {
        MenuPopupWindow popup = new MenuPopupWindow(context, null, android.R.attr.listPopupWindowStyle, 0);
        MenuAdapter adapter = new MenuAdapter(menu, LayoutInflater.from(context));
        popup.setAdapter(adapter);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            MenuItem item = adapter.getItem(position);
            if (item.hasSubMenu()) {
                onOpenSubMenu((MenuModel) item.getSubMenu());
            } else if (menu.performItemAction((MenuModelItem) item)) {
                menu.rootMenu().close(true);
            }
        });
        popup.setOnDismissListener(() -> menu.close(false));
        return popup;
    }
}
