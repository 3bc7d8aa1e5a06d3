/*
 * Controls popups for three kinds of action views, chosen by kind: 0 is an ActionMenuItemView, 1
 * is an OverflowButton and other values are an ActivityChooserView. getPopup, showPopup and
 * hidePopup each cast view to the type their kind implies, so kind and view must match. hidePopup
 * treats only kind 2 as a chooser and sends kind 0 and every kind above 2 to the base class.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActivityChooserView;

public final class MenuItemActionProvider extends ActionProviderBase {
    public final int kind;
    public final View view;

    /**
     * The kind must match the view's type; the single-argument constructor fixes kind 0.
     */
    public MenuItemActionProvider(View view, View source, int kind) {
        super(source);
        this.kind = kind;
        this.view = view;
    }

    public MenuItemActionProvider(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.view = actionMenuItemView;
    }

    @Override // unnamed.ActionProviderBase
    public final ListPopup getPopup() {
        switch (this.kind) {
            case 0: {
                ItemInvoker itemInvoker = ((ActionMenuItemView) this.view).g;
                // Returns null when the item has no invoker or the presenter holds no popup
                // helper.
                if (itemInvoker != null) {
                    PopupHelper popupHelper = ((InvokerHolder) itemInvoker).presenter.u;
                    if (popupHelper != null) {
                        return popupHelper.getPopup();
                    }
                }
                return null;
            }
            case 1: {
                PopupHelper popupHelper = ((OverflowButton) this.view).presenter.t;
                return popupHelper == null ? null : popupHelper.getPopup();
            }
            default:
                return ((ActivityChooserView) this.view).b();
        }
    }

    @Override // unnamed.ActionProviderBase
    public final boolean showPopup() {
        switch (this.kind) {
            case 0: {
                ActionMenuItemView itemView = (ActionMenuItemView) this.view;
                MenuItemInvoker menuItemInvoker = itemView.e;
                // Returns true only when invoking the item succeeds and the resulting popup is
                // showing.
                if (menuItemInvoker != null && menuItemInvoker.invokeItem(itemView.b)) {
                    ListPopup popup = getPopup();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
            case 1:
                ((OverflowButton) this.view).presenter.l();
                return true;
            default: {
                ActivityChooserView chooserView = (ActivityChooserView) this.view;
                // Throws when c() is false and the l flag is set; otherwise returns true.
                if (!chooserView.c() && chooserView.l) {
                    chooserView.b.getClass();
                    throw new IllegalStateException("No data model. Did you call #setDataModel?");
                }
                return true;
            }
        }
    }

    @Override // unnamed.ActionProviderBase
    public boolean hidePopup() {
        switch (this.kind) {
            case 1: {
                androidx.appcompat.widget.b presenter = ((OverflowButton) this.view).presenter;
                boolean handled;
                // When presenter.v is set, the method returns false without calling j().
                if (presenter.v != null) {
                    handled = false;
                } else {
                    presenter.j();
                    handled = true;
                }
                return handled;
            }
            case 2:
                ((ActivityChooserView) this.view).a();
                return true;
            // Kind 0 and any kind other than 1 or 2 use the base class behavior.
            default:
                return super.hidePopup();
        }
    }
}
