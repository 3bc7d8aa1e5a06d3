/*
 * Reacts to global layout passes by dispatching on kind to one of seven targets held in a single
 * field: an activity chooser view, a keyboard-aware layout holder, a spinner, a drop-down helper,
 * a nested menu popup, a visibility tracker or a popup menu. Each case casts the target, so the
 * kind given to the constructor must match the object's type. Most cases keep a showing popup in
 * step with its anchor, showing it again while the anchor is visible and dismissing it otherwise.
 * The keyboard case resizes content when the visible frame height changes.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;

import com.renlano.client.android.app.activities.ChatsActivity;

import java.util.ArrayList;

/**
 * Global layout listener that, depending on its kind, updates a popup, a spinner
 * or a layout that adapts to the soft keyboard.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the case in onGlobalLayout; any value outside 0 to 5 falls to the popup-menu case.
     */
    public final int kind;
    public final Object activity;

    public LayoutChangeListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ActivityChooserView view = (ActivityChooserView) this.activity;
                // Nothing happens unless the popup is showing; a hidden chooser view dismisses it,
                // otherwise show() is called again and, when holder, menu and callback are all
                // non-null, the callback receives the menu's item.
                if (view.isShowingPopup()) {
                    if (!view.isShown()) {
                        view.getListPopupWindow().dismiss();
                        return;
                    }
                    view.getListPopupWindow().show();
                    ChooserMenuHolder holder = view.h;
                    if (holder != null) {
                        ChooserMenuView menu = holder.view;
                        if (menu != null) {
                            ItemSelectedCallback callback = menu.callback;
                            if (callback != null) {
                                callback.onItemSelected(menu.item);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                KeyboardLayoutHolder holder2 = (KeyboardLayoutHolder) this.activity;
                ChatsActivity activity = (ChatsActivity) holder2.activity;
                FrameLayout.LayoutParams params = holder2.contentLayoutParams;
                Rect r1 = holder2.visibleFrame;
                View content = holder2.contentView;
                // Fills visibleFrame with the window's visible display area; only a height
                // different from lastHeight leads to any work.
                content.getWindowVisibleDisplayFrame(r1);
                int height = r1.bottom - r1.top;
                if (height != holder2.lastHeight) {
                    // Example: with rootHeight 2000, a visible height of 1200 hides 800, more than
                    // 500, so the keyboard branch runs; a height of 1800 hides only 200 and
                    // restores the full height.
                    int rootHeight = content.getRootView().getHeight();
                    // more than a quarter of the root hidden means the keyboard is shown
                    if (rootHeight - height > rootHeight / 4) {
                        if (AppUtils.isPortrait(activity)) {
                            params.height = height;
                        }
                        View v = activity.getCurrentFocus();
                        if (v instanceof TextView) {
                            TextView txtView = (TextView) v;
                            params.bottomMargin =
                                (txtView.getTotalPaddingBottom() - txtView.getExtendedPaddingBottom());
                        }
                        // The layout update is deferred by animationDuration through a
                        // DelayedRunnable of kind 6 instead of being requested here.
                        content.postDelayed(new DelayedRunnable(holder2, 6), holder2.animationDuration);
                    } else {
                        if (AppUtils.isPortrait(activity)) {
                            params.height = rootHeight;
                        }
                        // When the keyboard is gone, the margin resets and layout is requested at
                        // once.
                        params.bottomMargin = 0;
                        content.requestLayout();
                    }
                    // Recording the height makes later passes with an unchanged frame return
                    // early.
                    holder2.lastHeight = height;
                    return;
                }
                return;
            case 2:
                AppCompatSpinner spinner = (AppCompatSpinner) this.activity;
                // Shows the popup if needed, then removes this listener from the tree observer,
                // when one exists, so later layout passes no longer reach this case.
                if (!spinner.mPopup.isShowing()) {
                    spinner.mPopup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver vto = spinner.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 3:
                DropDownHelper helper = (DropDownHelper) this.activity;
                View anchor = helper.anchorView;
                // The drop-down is dismissed when its anchor is detached or no part of it is
                // visible; getGlobalVisibleRect also stores the visible area in visibleRect.
                if (!anchor.isAttachedToWindow() || !anchor.getGlobalVisibleRect(helper.visibleRect)) {
                    helper.dismiss();
                    return;
                } else {
                    helper.refreshAnchor();
                    helper.show();
                    return;
                }
            case 4:
                NestedMenuPopup popup = (NestedMenuPopup) this.activity;
                ArrayList<MenuItemHolder> items = popup.items;
                // Acts only on a showing popup with at least one item whose first item's popup is
                // not modal; each item's popup is then shown again while the anchor is shown.
                if (popup.isShowing() && items.size() > 0 && !items.get(0).menuPopup.isModal()) {
                    View anchor2 = popup.anchorView;
                    if (anchor2 == null || !anchor2.isShown()) {
                        popup.dismiss();
                        return;
                    }
                    for (MenuItemHolder t : items) {
                        t.menuPopup.show();
                    }
                    return;
                }
                return;
            case 5:
                ((MraidVisibilityTracker) this.activity).checkVisibility();
                return;
            default:
                PopupMenuPopup popup2 = (PopupMenuPopup) this.activity;
                // Same rule as the nested case for a single popup: it must be showing and
                // non-modal, and it is dismissed when its anchor is null or not shown.
                if (popup2.isShowing() && !popup2.menuPopup.isModal()) {
                    View anchor3 = popup2.anchorView;
                    if (anchor3 == null || !anchor3.isShown()) {
                        popup2.dismiss();
                        return;
                    } else {
                        popup2.menuPopup.show();
                        return;
                    }
                }
                return;
        }
    }
}
