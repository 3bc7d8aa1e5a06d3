/*
 * Holds one menu entry. Its ids and order are fixed at construction, its display fields can
 * change, and five boolean properties are packed into a single int. Setters that change what a
 * view shows call the owning menu's onItemsChanged; setIntent, the listener setters and the
 * internal flag writers do not. Checking an exclusive item is handed to the menu so that the rest
 * of its group can be unchecked together. An action view is either set directly or built lazily
 * from the provider, and an expand listener can veto expand and collapse.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * An item of a MenuModel. A change that the menu's views show is reported to the menu.
 */
public final class MenuModelItem implements MenuItem {
    /**
     * Each property owns one bit of flags, so the properties combine and clear independently.
     */
    private static final int CHECKABLE = 1;
    private static final int CHECKED = 2;
    private static final int EXCLUSIVE = 4;
    /**
     * Inverted sense: a clear bit means visible, so new items are visible without setting
     * anything.
     */
    private static final int HIDDEN = 8;
    private static final int ENABLED = 16;

    /**
     * The menu this item was added to. For an item in a sub menu, this is the sub menu, which
     * passes notices on to its parent.
     */
    private final MenuModel menu;
    private final int groupId;
    private final int itemId;
    private final int order;
    private CharSequence title;
    private CharSequence titleCondensed;
    private Drawable icon;
    private Intent intent;
    private char numericShortcut;
    private char alphabeticShortcut;
    /**
     * Starts as ENABLED (16) alone: enabled, visible, not checkable, unchecked and not exclusive.
     */
    private int flags = ENABLED;
    /**
     * Copied from the menu's default at creation; later changes to that default do not reach
     * existing items.
     */
    private int showAsAction;
    private View actionView;
    private ActionProvider actionProvider;
    private SubMenu subMenu;
    private OnMenuItemClickListener clickListener;
    private OnActionExpandListener expandListener;
    private boolean expanded;

    MenuModelItem(MenuModel menu, int groupId, int itemId, int order, CharSequence title, int showAsAction) {
        this.menu = menu;
        this.groupId = groupId;
        this.itemId = itemId;
        this.order = order;
        this.title = title;
        this.showAsAction = showAsAction;
    }

    /** Runs the item's own click listener; true when it consumed the click. */
    boolean invokeListener() {
        // Returns false when no listener is set, so the menu goes on to its callback and then the
        // intent.
        return clickListener != null && clickListener.onMenuItemClick(this);
    }

    void setSubMenu(SubMenu subMenu) {
        this.subMenu = subMenu;
        // The header starts as this item's title, and setTitle keeps the two in step afterwards.
        subMenu.setHeaderTitle(title);
    }

    boolean isExclusiveCheckable() {
        return (flags & EXCLUSIVE) != 0;
    }

    /**
     * This writer and setCheckedInternal never notify the menu; a caller that needs a notice sends
     * it itself, as setExclusiveItemChecked does.
     */
    void setExclusiveCheckable(boolean exclusive) {
        flags = (flags & ~EXCLUSIVE) | (exclusive ? EXCLUSIVE : 0);
    }

    void setCheckedInternal(boolean checked) {
        flags = (flags & ~CHECKED) | (checked ? CHECKED : 0);
    }

    private MenuItem setFlag(int flag, boolean on) {
        // Notifies only on a real change. For example, flags 16 with setEnabled(true) stays 16 and
        // sends nothing, while setEnabled(false) gives 0 and notifies.
        int old = flags;
        flags = (flags & ~flag) | (on ? flag : 0);
        if (old != flags) {
            menu.onItemsChanged();
        }
        return this;
    }

    @Override
    public int getItemId() {
        return itemId;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        // Always notifies, even when the title is unchanged.
        this.title = title;
        if (subMenu != null) {
            subMenu.setHeaderTitle(title);
        }
        menu.onItemsChanged();
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        return setTitle(menu.context.getResources().getString(title));
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        titleCondensed = title;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title is set.
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        // A resource id of 0 clears the icon instead of being looked up.
        return setIcon(iconRes != 0 ? menu.context.getResources().getDrawable(iconRes, menu.context.getTheme()) : null);
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        // Sends no notice, because the intent changes nothing shown, only what performItemAction
        // starts.
        this.intent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        numericShortcut = numericChar;
        // The alphabetic shortcut is stored lowercased, and the menu also lowercases the typed
        // key, so case never matters. The numeric shortcut is stored as given.
        alphabeticShortcut = Character.toLowerCase(alphaChar);
        menu.onItemsChanged();
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        numericShortcut = numericChar;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return numericShortcut;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        alphabeticShortcut = Character.toLowerCase(alphaChar);
        menu.onItemsChanged();
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        return setFlag(CHECKABLE, checkable);
    }

    @Override
    public boolean isCheckable() {
        return (flags & CHECKABLE) != 0;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        // Only checking is routed through the menu. Unchecking an exclusive item clears just its
        // own bit, which can leave the group with none checked.
        if (checked && isExclusiveCheckable()) {
            // Checking one item of an exclusive group unchecks the others.
            menu.setExclusiveItemChecked(this);
            return this;
        }
        return setFlag(CHECKED, checked);
    }

    @Override
    public boolean isChecked() {
        return (flags & CHECKED) != 0;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        // Visible maps onto the inverted HIDDEN bit, so setVisible(true) clears it.
        return setFlag(HIDDEN, !visible);
    }

    @Override
    public boolean isVisible() {
        return (flags & HIDDEN) == 0;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        return setFlag(ENABLED, enabled);
    }

    @Override
    public boolean isEnabled() {
        return (flags & ENABLED) != 0;
    }

    @Override
    public boolean hasSubMenu() {
        return subMenu != null;
    }

    @Override
    public SubMenu getSubMenu() {
        return subMenu;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        // Items of an options or action-mode menu carry no context-menu target.
        return null;
    }

    @Override
    public void setShowAsAction(int actionEnum) {
        // Always notifies, even when the value is unchanged.
        showAsAction = actionEnum;
        menu.onItemsChanged();
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        // The chaining form of setShowAsAction, with the same effect and notice.
        setShowAsAction(actionEnum);
        return this;
    }

    /** The show-as-action flags, for the views that lay the menu out. */
    public int getShowAsAction() {
        return showAsAction;
    }

    @Override
    public MenuItem setActionView(View view) {
        actionView = view;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        // Inflated in the menu's context with no parent, so the layout's root layout parameters
        // are not kept.
        return setActionView(LayoutInflater.from(menu.context).inflate(resId, null, false));
    }

    @Override
    public View getActionView() {
        // Built from the provider only once and then cached. setActionProvider clears the cache,
        // so the next call builds the view from the new provider.
        if (actionView == null && actionProvider != null) {
            actionView = actionProvider.onCreateActionView(this);
        }
        return actionView;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider provider) {
        actionProvider = provider;
        // Drops the cached view so it is rebuilt from the new provider.
        actionView = null;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return actionProvider;
    }

    @Override
    public boolean expandActionView() {
        // Expanding needs an action view, which this call may create. An item that is already
        // expanded returns false.
        if (expanded || getActionView() == null) {
            return false;
        }
        // The listener vetoes by returning false, and the item then stays collapsed. The menu gets
        // no notice either way.
        if (expandListener != null && !expandListener.onMenuItemActionExpand(this)) {
            return false;
        }
        expanded = true;
        return true;
    }

    @Override
    public boolean collapseActionView() {
        if (!expanded) {
            return false;
        }
        // A veto here leaves the item expanded.
        if (expandListener != null && !expandListener.onMenuItemActionCollapse(this)) {
            return false;
        }
        expanded = false;
        return true;
    }

    @Override
    public boolean isActionViewExpanded() {
        return expanded;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        expandListener = listener;
        return this;
    }

    @Override
    public String toString() {
        // A null title prints as an empty string.
        return title != null ? title.toString() : "";
    }
}
