/*
 * Implements the platform Menu over one ordered list of MenuModelItem objects, which call back
 * into onItemsChanged whenever something visible changes. That method either notifies the
 * MenuModelCallback at once or, between suspendItemUpdates and resumeItemUpdates, records a single
 * pending notice. Lookups by id and by keyboard shortcut both end in performItemAction, and they
 * close the menu only when it reports handled. Presenters registered with addMenuPresenter are
 * told of a close only through close(boolean), never through the plain close().
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu held in memory for an action bar, a toolbar or an action mode: items are kept sorted by
 * their order, a chosen item runs its own listener first, then the callback, then its intent.
 * Changes reach the callback at once, or once when updates resume if they were suspended.
 */
public class MenuModel implements Menu {
    public final Context context;
    /** The show-as-action flags new items start with. */
    public int defaultShowAsAction;
    /**
     * May be null, in which case change notices are dropped and clicks go straight to the item's
     * intent.
     */
    public MenuModelCallback callback;

    /**
     * Kept in non-decreasing order by addItem, so getItem(index) and shortcut matching see items
     * in menu order.
     */
    private final ArrayList<MenuModelItem> items = new ArrayList<>();
    /**
     * Holds no duplicates; addMenuPresenter ensures this.
     */
    private final ArrayList<ChooserCallback> presenters = new ArrayList<>();
    /**
     * Chooses which shortcut findShortcutItem compares: the alphabetic one when true, the numeric
     * one when false (the initial value).
     */
    private boolean qwertyMode;
    private boolean updatesSuspended;
    private boolean changedWhileSuspended;

    public MenuModel(Context context) {
        this.context = context;
    }

    /** Holds change notices back until resumeItemUpdates, e.g. while a menu is being filled. */
    public void suspendItemUpdates() {
        // Suspensions are not counted, so a second suspend changes nothing and a single resume
        // ends them all.
        if (!updatesSuspended) {
            updatesSuspended = true;
            changedWhileSuspended = false;
        }
    }

    public void resumeItemUpdates() {
        // Resuming without a prior suspend only clears the flag. At most one notice fires, however
        // many changes arrived while suspended.
        updatesSuspended = false;
        if (changedWhileSuspended) {
            changedWhileSuspended = false;
            onItemsChanged();
        }
    }

    /** Called by the items when one of them changes in a way the menu's views show. */
    void onItemsChanged() {
        // While suspended, a change only marks the flag. For example, three setTitle calls made
        // during a suspension lead to one onMenuModeChange after the resume.
        if (updatesSuspended) {
            changedWhileSuspended = true;
            return;
        }
        // Read once into a local, so the null test and the call use the same reference.
        MenuModelCallback cb = callback;
        if (cb != null) {
            cb.onMenuModeChange(this);
        }
    }

    /** Runs a chosen item: its listener, then the callback, then its intent. */
    boolean performItemAction(MenuModelItem item) {
        // A null item (for example, findItem found no match) or a disabled item is never run, and
        // the false result keeps callers from closing the menu.
        if (item == null || !item.isEnabled()) {
            return false;
        }
        // When the item's own listener returns true, the click stops here, and neither the
        // callback nor the intent sees it.
        if (item.invokeListener()) {
            return true;
        }
        MenuModelCallback cb = callback;
        if (cb != null && cb.onActionItemClicked(this, item)) {
            return true;
        }
        // The intent is the last resort and is started from the menu's context. An item with no
        // handler and no intent yields false.
        Intent intent = item.getIntent();
        if (intent != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    private MenuModelItem addItem(int groupId, int itemId, int order, CharSequence title) {
        MenuModelItem item = new MenuModelItem(this, groupId, itemId, order, title, defaultShowAsAction);
        // Scans back from the end. For example, with orders [0,1,1,3] and a new item of order 1,
        // the scan stops at index 3, so the list becomes [0,1,1,new,3].
        int index = items.size();
        // Items of equal order keep the order they were added in.
        while (index > 0 && items.get(index - 1).getOrder() > order) {
            index--;
        }
        items.add(index, item);
        // Every add sends a notice, so filling a menu is best wrapped in suspend and resume to get
        // a single notice.
        onItemsChanged();
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        // Menu.NONE is 0, so these items all share group 0, id 0 and order 0. As a result,
        // removeItem(0) and removeGroup(0) reach them.
        return addItem(NONE, NONE, NONE, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addItem(NONE, NONE, NONE, context.getResources().getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addItem(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addItem(groupId, itemId, order, context.getResources().getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(NONE, NONE, NONE, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(NONE, NONE, NONE, context.getResources().getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        // The item is inserted and announced before its sub menu is attached, so a callback run
        // during addItem still sees hasSubMenu() as false.
        MenuModelItem item = addItem(groupId, itemId, order, title);
        MenuModelSubMenu subMenu = new MenuModelSubMenu(context, this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, context.getResources().getString(titleRes));
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller,
            Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        PackageManager pm = context.getPackageManager();
        // The flags argument of this method is not passed to the query; it is read only for
        // FLAG_APPEND_TO_GROUP.
        List<ResolveInfo> found = pm.queryIntentActivityOptions(caller, specifics, intent, 0);
        // A null result counts as no matches. The group is still cleared below unless the caller
        // is appending.
        int count = found != null ? found.size() : 0;
        if ((flags & FLAG_APPEND_TO_GROUP) == 0) {
            // Without FLAG_APPEND_TO_GROUP, the group's existing items are replaced by the
            // results.
            removeGroup(groupId);
        }
        for (int i = 0; i < count; i++) {
            ResolveInfo ri = found.get(i);
            // A negative specificIndex means the match came from the general intent. Otherwise it
            // names the entry of specifics that matched, and the same index is used as the
            // outSpecificItems slot.
            Intent rintent = new Intent(ri.specificIndex < 0 ? intent : specifics[ri.specificIndex]);
            rintent.setComponent(new ComponentName(ri.activityInfo.applicationInfo.packageName,
                    ri.activityInfo.name));
            // Each result goes through add, so it is sorted and announced like any other item. All
            // results share the given itemId and order.
            MenuItem item = add(groupId, itemId, order, ri.loadLabel(pm))
                    .setIcon(ri.loadIcon(pm))
                    .setIntent(rintent);
            if (outSpecificItems != null && ri.specificIndex >= 0) {
                outSpecificItems[ri.specificIndex] = item;
            }
        }
        return count;
    }

    @Override
    public void removeItem(int id) {
        // Only the first item with the id is removed, and only from this list, not from sub menus.
        // A missing id changes nothing and sends no notice.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == id) {
                items.remove(i);
                onItemsChanged();
                return;
            }
        }
    }

    @Override
    public void removeGroup(int groupId) {
        boolean removed = false;
        // Walking backwards keeps the remaining indices valid while removing. One notice covers
        // the whole group, and none is sent if nothing matched.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getGroupId() == groupId) {
                items.remove(i);
                removed = true;
            }
        }
        if (removed) {
            onItemsChanged();
        }
    }

    @Override
    public void clear() {
        // Sends a notice even when the menu was already empty.
        items.clear();
        onItemsChanged();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        // Exclusivity is set first and never notifies. setCheckable notifies only when the
        // checkable bit actually changes.
        for (MenuModelItem item : items) {
            if (item.getGroupId() == group) {
                item.setExclusiveCheckable(exclusive);
                item.setCheckable(checkable);
            }
        }
    }

    /** Unchecks the other items of an exclusive group when one of them is checked. */
    void setExclusiveItemChecked(MenuModelItem checkedItem) {
        // Only other items of the same group that are both checkable and exclusive are cleared.
        // setCheckedInternal sends no per-item notice, so exactly one notice follows for the whole
        // group.
        for (MenuModelItem item : items) {
            if (item != checkedItem && item.getGroupId() == checkedItem.getGroupId()
                    && item.isExclusiveCheckable() && item.isCheckable()) {
                item.setCheckedInternal(false);
            }
        }
        checkedItem.setCheckedInternal(true);
        onItemsChanged();
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        // Each setVisible may send its own notice; suspend updates first to get one notice for the
        // group.
        for (MenuModelItem item : items) {
            if (item.getGroupId() == group) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuModelItem item : items) {
            if (item.getGroupId() == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        // Returns false for an empty menu, and items inside sub menus are not consulted.
        for (MenuModelItem item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        // Searches depth first: an item's own id is checked before its sub menu, and earlier items
        // before later ones, so the first match in that order wins.
        for (MenuModelItem item : items) {
            if (item.getItemId() == id) {
                return item;
            }
            if (item.hasSubMenu()) {
                MenuItem inSub = item.getSubMenu().findItem(id);
                if (inSub != null) {
                    return inSub;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        // Indexes the sorted list, so index 0 is the lowest order; an index out of range throws
        // IndexOutOfBoundsException.
        return items.get(index);
    }

    /**
     * Drops any change noticed during a suspension, so the next resume sends nothing for it; the
     * suspension itself stays on.
     */
    @Override
    public void close() {
        // The menu draws nothing itself; the views showing it close through their own owners.
        changedWhileSuspended = false;
    }

    /** Registers a popup or presenter that shows this menu, so that it hears when the menu closes. */
    public void addMenuPresenter(ChooserCallback presenter) {
        // A presenter added twice is kept once, so it hears of a close once.
        if (!presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }

    public void removeMenuPresenter(ChooserCallback presenter) {
        presenters.remove(presenter);
    }

    /** Closes the menu: every presenter showing it is told, on a copy since they may unregister. */
    public void close(boolean allMenusClosing) {
        // The pending-change flag is cleared before any presenter is told.
        close();
        for (ChooserCallback presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, allMenusClosing);
        }
    }

    /** The top menu of a chain of sub menus; a top menu is its own root. */
    public MenuModel rootMenu() {
        // MenuModelSubMenu overrides this to climb through its parent.
        return this;
    }

    private MenuModelItem findShortcutItem(int keyCode, KeyEvent event) {
        // In qwerty mode the typed character is lowercased to match the stored alphabetic
        // shortcuts; otherwise the key's number character is used.
        char wanted = qwertyMode ? Character.toLowerCase((char) event.getUnicodeChar())
                : event.getNumber();
        // A value of 0 means the key yields nothing to match.
        if (wanted == 0) {
            return null;
        }
        // The first enabled item in list order that matches wins; sub menus are not searched.
        for (MenuModelItem item : items) {
            if (!item.isEnabled()) {
                continue;
            }
            char shortcut = qwertyMode ? item.getAlphabeticShortcut() : item.getNumericShortcut();
            // A shortcut of 0 means none is set, so such an item never matches.
            if (shortcut != 0 && Character.toLowerCase(shortcut) == wanted) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        MenuModelItem item = findShortcutItem(keyCode, event);
        // Closes only when the item was handled and the caller did not pass FLAG_PERFORM_NO_CLOSE.
        // The plain close() only clears the pending flag, so presenters are not told.
        boolean handled = item != null && performItemAction(item);
        if (handled && (flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close();
        }
        return handled;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        // Reports a match even for an item that has no handler, because nothing is run here.
        return findShortcutItem(keyCode, event) != null;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        // findItem also searches sub menus, so an item found in one is run by this menu's
        // performItemAction, not by the sub menu's override.
        boolean handled = performItemAction((MenuModelItem) findItem(id));
        if (handled && (flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close();
        }
        return handled;
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        // Notifies even when the mode is unchanged.
        qwertyMode = isQwerty;
        onItemsChanged();
    }
}
