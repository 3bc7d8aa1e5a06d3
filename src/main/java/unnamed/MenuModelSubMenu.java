/*
 * Extends MenuModel so that a sub menu keeps its own sorted items while deferring to its parent.
 * Choices fall through to the parent's performItemAction, change notices go straight to the
 * parent, and rootMenu climbs to the top of the chain. The header fields are plain public state
 * for whatever draws the sub menu and send no notices. The icon setters act on the owning item, so
 * they change the parent's entry.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A sub menu of a MenuModel, opened from one of its items: its choices go to the parent menu's
 * callback, and its header shows the item's title unless set otherwise.
 */
public final class MenuModelSubMenu extends MenuModel implements SubMenu {
    public final MenuModel parent;
    private final MenuModelItem item;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public View headerView;

    MenuModelSubMenu(android.content.Context context, MenuModel parent, MenuModelItem item) {
        super(context);
        this.parent = parent;
        this.item = item;
        // Copied once at creation, so items added here start with the parent's default as it was
        // then.
        this.defaultShowAsAction = parent.defaultShowAsAction;
    }

    @Override
    boolean performItemAction(MenuModelItem chosen) {
        if (chosen == null || !chosen.isEnabled()) {
            return false;
        }
        // When the item's listener does not consume the click, the parent's performItemAction
        // decides, using the parent's callback and the item's intent. With nested sub menus, this
        // climbs to the top.
        return chosen.invokeListener() || parent.performItemAction(chosen);
    }

    @Override
    public MenuModel rootMenu() {
        return parent.rootMenu();
    }

    @Override
    void onItemsChanged() {
        // Notices bypass this sub menu's own suspension, so suspend and resume called on it have
        // no effect on notices; suspend the parent instead.
        parent.onItemsChanged();
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        return setHeaderTitle(context.getResources().getString(titleRes));
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        // Header changes send no notice.
        headerTitle = title;
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        return setHeaderIcon(context.getResources().getDrawable(iconRes, context.getTheme()));
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        headerIcon = icon;
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        headerView = view;
        return this;
    }

    @Override
    public void clearHeader() {
        headerTitle = null;
        headerIcon = null;
        headerView = null;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        // Sets the icon on the owning item, so it shows on the parent's entry and notifies like
        // any other item icon change.
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        // Returns the item in the parent menu that opens this sub menu.
        return item;
    }
}
