/*
 * Shows a menu and its submenus as a cascade of MenuPopupWindow levels, one per open menu, tracked
 * in holders from root to deepest. Menus added before show wait in pendingMenus and are drawn when
 * show runs; later additions are drawn at once. showMenu builds and measures an adapter, finds the
 * parent row that opened the submenu and places the new popup beside it, flipping left or right
 * through lastDirection to stay on screen. Closing a level first closes the next one, and closing
 * the last level removes the layout and attach listeners and notifies the callback and dismiss
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.MenuPopupWindow;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListPopupWindow extends MenuPopupBase implements View.OnKeyListener, PopupWindow.OnDismissListener {
    public static final int ITEM_LAYOUT = R.layout.abc_cascading_menu_item_layout;
    public final Context context;
    /**
     * Menus added while nothing is showing; show draws them in insertion order, so the first
     * becomes the root level.
     */
    public final ArrayList pendingMenus = new ArrayList();
    /**
     * One MenuItemHolder per open level, index 0 being the root; isShowing looks only at that
     * entry.
     */
    public final ArrayList holders = new ArrayList();
    public final LayoutChangeListener layoutListener = new LayoutChangeListener(this, 4);
    public final AttachStateListener attachListener = new AttachStateListener(this, 1);
    public final EnumSetFactory touchInterceptor = new EnumSetFactory(this, 19);
    public final Handler handler;
    public final int defStyleAttr;
    public final boolean overflowOnly;
    public final int maxWidth;
    /**
     * 1 means submenus open to the right of their parent, 0 to the left.
     */
    public int lastDirection;
    public View anchorView;
    public boolean forceShowIcon;
    public int gravity = 0;
    public int absoluteGravity = 0;
    public View attachedView;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * The has flags let an explicit offset of 0 differ from no offset; offsets apply only to
     * popups not placed beside a parent row.
     */
    public boolean hasHorizontalOffset;
    public int horizontalOffset;
    public boolean hasVerticalOffset;
    public int verticalOffset;
    public boolean showHeaderTitle;
    public boolean animateExit;
    public ChooserCallback callback;
    public ViewTreeObserver treeObserver;

    public ListPopupWindow(Context context, View anchor, int defStyleAttr, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchor;
        this.defStyleAttr = defStyleAttr;
        this.overflowOnly = overflowOnly;
        this.forceShowIcon = false;
        // Layout direction 1 is right-to-left, so left-to-right anchors start opening rightwards
        // (1) and right-to-left ones leftwards (0).
        this.lastDirection = anchor.getLayoutDirection() != 1 ? 1 : 0;
        Resources res = context.getResources();
        // Popup width cap: the larger of half the screen width and the preferred dialog width,
        // e.g. 540 on a 1080-pixel-wide display when that dimension is smaller.
        this.maxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2, res.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        handler = new Handler();
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusClosing) {
        ArrayList list = this.holders;
        // Find the level of the closing menu; a menu that is not one of ours gives -1 and is
        // ignored.
        int index = list.size();
        int i = 0;
        while (true) {
            if (i >= index) {
                i = -1;
                break;
            } else if (menu == ((MenuItemHolder) list.get(i)).menu) {
                break;
            } else {
                ++i;
            }
        }
        if (i >= 0) {
            // The next deeper level's menu is closed before this level is removed.
            int index2 = i + 1;
            if (index2 < list.size()) {
                ((MenuItemHolder) list.get(index2)).menu.close(false);
            }

            MenuItemHolder holder = (MenuItemHolder) list.remove(i);
            MenuModel menu2 = holder.menu;
            MenuPopupWindow dropDown = holder.popup;
            // This presenter is detached from the removed menu before its popup is dismissed.
            menu2.removeMenuPresenter(this);
            if (animateExit) {
                dropDown.g();
                dropDown.setAnimationStyle(0);
            }

            dropDown.dismiss();
            // The direction falls back to the new deepest level's, or to the anchor's default when
            // none remain, so the next submenu opens on that side.
            int count = list.size();
            if (count > 0) {
                lastDirection = ((MenuItemHolder) list.get(count - 1)).direction;
            } else {
                lastDirection = anchorView.getLayoutDirection() == 1 ? 0 : 1;
            }

            // With no levels left, remaining popups are dismissed, the callback is told all menus
            // are closing, the listeners registered by show are removed and the dismiss listener
            // is called.
            if (count == 0) {
                dismiss();
                ChooserCallback callback = this.callback;
                if (callback != null) {
                    callback.onCloseMenu(menu, true);
                }

                ViewTreeObserver observer = this.treeObserver;
                if (observer != null) {
                    // The listener is removed only while the observer is alive; the reference is
                    // dropped either way so the next show registers afresh.
                    if (observer.isAlive()) {
                        this.treeObserver.removeGlobalOnLayoutListener(this.layoutListener);
                    }

                    this.treeObserver = null;
                }

                attachedView.removeOnAttachStateChangeListener(attachListener);
                dismissListener.onDismiss();
            } else if (allMenusClosing) {
                ((MenuItemHolder) list.get(0)).menu.close(false);
            }

        }
    }

    @Override
    public void updateAdapters() {
        Iterator iterator = holders.iterator();

        while (iterator.hasNext()) {
            MenuItemHolder holder = (MenuItemHolder) iterator.next();
            // A header title added in showMenu wraps the adapter in a HeaderViewListAdapter, so
            // the MenuAdapter is unwrapped before notifying it.
            ListAdapter adapter = holder.popup.getListView().getAdapter();
            MenuAdapter wrapped;

            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                wrapped = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                wrapped = (MenuAdapter) adapter;
            }

            wrapped.notifyDataSetChanged();
        }
    }

    @Override
    public void setAnchorView(View anchor) {
        if (this.anchorView != anchor) {
            this.anchorView = anchor;
            int val = this.gravity;
            // Gravity given as start or end is resolved to left or right by the anchor's layout
            // direction; setGravity does the same, so absoluteGravity follows both.
            this.absoluteGravity = Gravity.getAbsoluteGravity(val, anchor.getLayoutDirection());
        }
    }

    @Override
    public void setForceShowIcon(boolean force) {
        forceShowIcon = force;
    }

    @Override
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            int val = this.gravity;
            this.absoluteGravity = Gravity.getAbsoluteGravity(val, anchorView.getLayoutDirection());
        }
    }

    @Override
    public void setHorizontalOffset(int x) {
        hasHorizontalOffset = true;
        horizontalOffset = x;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void setShowHeaderTitle(boolean show) {
        showHeaderTitle = show;
    }

    @Override
    public void setVerticalOffset(int y) {
        hasVerticalOffset = true;
        verticalOffset = y;
    }

    @Override
    public void setCallback(ChooserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        ArrayList holders = this.holders;
        int count = holders.size();

        if (count > 0) {
            // Popups are dismissed from a copy, deepest first, so any change to holders during a
            // dismissal does not disturb the loop.
            MenuItemHolder[] holderArray = (MenuItemHolder[]) holders.toArray(new MenuItemHolder[count]);

            for (int index = count - 1; index >= 0; --index) {
                MenuItemHolder holder = holderArray[index];
                if (holder.popup.isShowing()) {
                    holder.popup.dismiss();
                }
            }
        }
    }

    @Override
    public void onDismiss() {
        // Finds the first level whose popup is no longer showing and closes its menu; if every
        // popup still shows, nothing is closed.
        ArrayList holders = this.holders;
        int count = holders.size();
        MenuItemHolder holder = null;
        int dismissed = 0;

        MenuItemHolder item;
        while (true) {
            if (dismissed < count) {
                item = (MenuItemHolder) holders.get(dismissed);
                if (item.popup.isShowing()) {
                    ++dismissed;
                    continue;
                }

                holder = item;
            }

            if (holder != null) {
                holder.menu.close(false);
            }
            break;
        }

    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean onSubMenuSelected(MenuModelSubMenu subMenu) {
        Iterator iterator = holders.iterator();

        MenuItemHolder holder;
        // A submenu that is already open only gets focus on its list; a new one is added and
        // reported to the callback when it has visible items, otherwise false reports that nothing
        // was opened.
        do {
            if (!iterator.hasNext()) {
                if (subMenu.hasVisibleItems()) {
                    addMenu(subMenu);
                    ChooserCallback callback = this.callback;
                    if (callback != null) {
                        callback.onOpenSubMenu(subMenu);
                    }

                    return true;
                }

                return false;
            }

            holder = (MenuItemHolder) iterator.next();
        } while (subMenu != holder.menu);

        holder.popup.getListView().requestFocus();
        return true;
    }

    @Override
    public ListView getListView() {
        ArrayList list = this.holders;
        // Null when no level is open.
        return list.isEmpty() ? null : ((MenuItemHolder) StringBuilderUtils.getFromEnd(1, list)).popup.getListView();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Action 1 is key-up, so releasing the menu key closes every level.
        if (event.getAction() == 1 && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void addMenu(MenuModel menu) {
        // The presenter is registered before the menu is drawn or queued.
        menu.addMenuPresenter(this, context);
        if (isShowing()) {
            showMenu(menu);
        } else {
            pendingMenus.add(menu);
        }
    }

    @Override
    public boolean isShowing() {
        ArrayList list = this.holders;
        return list.size() > 0 && ((MenuItemHolder) list.get(0)).popup.isShowing();
    }

    @Override
    public void show() {
        if (!isShowing()) {
            ArrayList pending = this.pendingMenus;
            int count = pending.size();

            for (int i = 0; i < count; ++i) {
                MenuModel menu = (MenuModel) pending.get(i);
                showMenu(menu);
            }

            pending.clear();
            View anchor = this.anchorView;
            this.attachedView = anchor;
            if (anchor != null) {
                // The layout listener is added only when no observer is held yet, so repeated show
                // calls do not register it twice; the observer itself is taken from the anchor
                // each time.
                boolean needsLayoutListener = treeObserver == null;

                treeObserver = this.attachedView.getViewTreeObserver();
                if (needsLayoutListener) {
                    treeObserver.addOnGlobalLayoutListener(layoutListener);
                }

                attachedView.addOnAttachStateChangeListener(attachListener);
            }

        }
    }

    public final void showMenu(MenuModel menu) {
        MenuItemHolder parentHolder;
        MenuItem parentItem = null;
        ArrayList itemHolderList;
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        MenuAdapter adapter = new MenuAdapter(menu, inflater, overflowOnly, ITEM_LAYOUT);
        // Icon space: the root level follows forceShowIcon; a submenu added while showing reserves
        // it only when some visible item has an icon.
        if (!isShowing() && forceShowIcon) {
            adapter.forceShowIcon = true;
        } else if (isShowing()) {
            int count = menu.items.size();
            int i = 0;

            do {
                boolean match = false;
                if (i < count) {
                    MenuItem item = menu.getItem(i);
                    if (item.isVisible() && item.getIcon() != null) {
                        match = true;
                    } else {
                        ++i;
                        continue;
                    }
                }
                // match stays false when the scan passes the last item without finding a visible
                // item with an icon.
                adapter.forceShowIcon = match;
                break;
            } while (true);
        }

        // Content width is measured from the adapter and capped at maxWidth.
        int measuredWidth = MenuPopupBase.measureContentWidth(adapter, context, this.maxWidth);
        MenuPopupWindow dropDown = new MenuPopupWindow(context, null, this.defStyleAttr, 0);
        dropDown.b = touchInterceptor;
        dropDown.setOnItemClickListener(this);
        dropDown.setOnDismissListener(this);
        dropDown.setAnchorView(this.anchorView);
        dropDown.setDropDownGravity(absoluteGravity);
        dropDown.setModal(true);
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED: the popup does not interact with the soft
        // keyboard.
        dropDown.setInputMethodMode(2);
        dropDown.setAdapter(adapter);
        dropDown.setContentWidth(measuredWidth);
        dropDown.setDropDownGravity(this.absoluteGravity);
        itemHolderList = this.holders;
        // When a level is already open, the parent level's item whose submenu is this menu becomes
        // the parent item.
        if (itemHolderList.size() > 0) {
            parentHolder = (MenuItemHolder) StringBuilderUtils.getFromEnd(1, itemHolderList);
            MenuModel parentMenu = parentHolder.menu;
            int itemCount = parentMenu.items.size();

            for (int i = 0; i < itemCount; ++i) {
                MenuItem item = parentMenu.getItem(i);
                if (item.hasSubMenu() && menu == item.getSubMenu()) {
                    parentItem = item;
                    break;
                }
            }
        } else {
            parentHolder = null;
        }

        View parentView = null;
        if (parentItem != null) {
            ListView parentListView = parentHolder.popup.getListView();
            ListAdapter parentAdapter = parentListView.getAdapter();
            MenuAdapter parentMenuAdapter;
            int headersCount;
            if (parentAdapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) parentAdapter;
                headersCount = headerAdapter.getHeadersCount();
                parentMenuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
            } else {
                headersCount = 0;
                parentMenuAdapter = (MenuAdapter) parentAdapter;
            }

            int adapterCount = parentMenuAdapter.getCount();
            int position = 0;

            while (true) {
                if (position < adapterCount) {
                    if (parentItem == parentMenuAdapter.getItem(position)) {
                        break;
                    }

                    ++position;
                    continue;
                }

                position = -1;
                break;
            }

            if (position != -1) {
                // Adapter position becomes a list child index by adding header rows and
                // subtracting the first visible position: position 5 with one header and first
                // visible 2 is child 4. Rows scrolled off screen leave parentView null.
                int childIndex = position + headersCount - parentListView.getFirstVisiblePosition();
                if (0 <= childIndex && childIndex < parentListView.getChildCount()) {
                    parentView = parentListView.getChildAt(childIndex);
                }
            }
        }

        if (parentView != null) {
            dropDown.i();
            dropDown.f();
            ListView lastListView = ((MenuItemHolder) itemHolderList.get(itemHolderList.size() - 1)).popup.getListView();
            int[] location = new int[2];
            lastListView.getLocationOnScreen(location);
            Rect frame = new Rect();
            attachedView.getWindowVisibleDisplayFrame(frame);
            // Keep opening in the previous direction while the submenu still fits on screen
            int direction;
            // Example: last list at x 600 and 300 wide, submenu 250, right edge 1080: 600+300+250
            // = 1150 exceeds 1080, so it flips left (0). Going left, it flips right when x minus
            // the submenu width drops below 0.
            if (lastDirection == 1) {
                direction = lastListView.getWidth() + location[0] + measuredWidth > frame.right ? 0 : 1;
            } else {
                direction = location[0] - measuredWidth >= 0 ? 0 : 1;
            }
            boolean showOnRight = direction == 1;

            lastDirection = direction;
            int offsetX;
            int offsetY;
            // From API 26 the popup anchors on the parent row itself; before that, the offsets are
            // the row's screen position minus the menu anchor's, taken between right edges when
            // gravity is right.
            if (Build.VERSION.SDK_INT >= 26) {
                dropDown.setAnchorView(parentView);
                offsetX = 0;
                offsetY = 0;
            } else {
                int[] anchorPos = new int[2];
                anchorView.getLocationOnScreen(anchorPos);
                int[] boundsPos = new int[2];
                parentView.getLocationOnScreen(boundsPos);
                if ((absoluteGravity & 7) == 5) {
                    anchorPos[0] += anchorView.getWidth();
                    boundsPos[0] += parentView.getWidth();
                }

                offsetX = boundsPos[0] - anchorPos[0];
                offsetY = boundsPos[1] - anchorPos[1];
            }

            int x;
            // With right gravity, opening right adds the submenu width and opening left subtracts
            // the parent width; with left gravity, right adds the parent width and left subtracts
            // the submenu width. Left gravity, offset 0, opening right beside a 300-wide row gives
            // x 300.
            if ((absoluteGravity & 5) == 5) {
                if (showOnRight) {
                    x = offsetX + measuredWidth;
                } else {
                    x = offsetX - parentView.getWidth();
                }
            } else if (showOnRight) {
                x = offsetX + parentView.getWidth();
            } else {
                x = offsetX - measuredWidth;
            }

            dropDown.setHorizontalOffset(x);
            // Overlapping the anchor lines the submenu up with the row instead of placing it
            // below.
            dropDown.setOverlapAnchor(true);
            dropDown.setVerticalOffset(offsetY);
        } else {
            if (hasHorizontalOffset) {
                dropDown.setHorizontalOffset(horizontalOffset);
            }

            if (hasVerticalOffset) {
                dropDown.setVerticalOffset(verticalOffset);
            }

            // Root-level popups, and submenus whose parent row is off screen, use the configured
            // offsets and epicenter bounds instead.
            dropDown.setEpicenterBounds(this.epicenterBounds);
        }
        // The holder stores the chosen direction so onCloseMenu can restore it when deeper levels
        // close.
        itemHolderList.add(new MenuItemHolder(dropDown, menu, lastDirection));
        dropDown.show();
        ListView listView = dropDown.getListView();
        listView.setOnKeyListener(this);
        // The header title goes only on the root level; it is disabled and not selectable, and
        // show runs again after adding it so the popup reflects the new header.
        if (parentHolder == null && showHeaderTitle && menu.headerTitle != null) {
            FrameLayout headerView = (FrameLayout) inflater.inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
            TextView titleView = (TextView) headerView.findViewById(android.R.id.title);
            headerView.setEnabled(false);
            titleView.setText(menu.headerTitle);
            listView.addHeaderView(headerView, null, false);
            dropDown.show();
        }

    }
}
