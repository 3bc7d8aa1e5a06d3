/*
 * Presents a menu as a list and opens each submenu as its own dialog list. onSubMenuSelected
 * builds a second presenter of this class for the submenu, wires it to a MenuDialogHelper as its
 * callback, and registers it on the submenu. It then sets up the dialog's adapter, header and
 * listeners, shows the dialog, and reports the opened submenu to this presenter's own callback.
 * Item clicks go back to the menu set by initForMenu, and updateMenuView and initForMenu refresh
 * the adapter when it exists.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPopupPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public PickerAdapter adapter;
    public Context context;
    public LayoutInflater inflater;
    public ChooserCallback callback;
    public MenuModel menu;
    public ExpandedMenuView menuView;
    /**
     * Layout resource given at construction; submenu presenters receive the list item layout.
     */
    public final int layoutRes;

    public MenuPopupPresenter(Context context, int i) {
        this.layoutRes = i;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // unnamed.MenuPresenter
    public final void onCloseMenu(MenuModel menuBuilder, boolean z) {
        // The callback may be unset, in which case closing is not reported.
        ChooserCallback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override // unnamed.MenuPresenter
    public final void setCallback(ChooserCallback chooserCallback) {
        throw null;
    }

    @Override // unnamed.MenuPresenter
    public final boolean flagActionItems() {
        return false;
    }

    @Override // unnamed.MenuPresenter
    public final boolean collapseItemActionView(ValueData subMenuItem) {
        return false;
    }

    @Override // unnamed.MenuPresenter
    public final boolean onSubMenuSelected(MenuModelSubMenu subMenuBuilder) {
        // A submenu with no visible items opens nothing, and false tells the caller it was not
        // handled.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper menuDialogHelper = new MenuDialogHelper();
        menuDialogHelper.menu = subMenuBuilder;
        Context context = subMenuBuilder.context;
        int itemLayout = R.layout.abc_list_menu_item_layout;
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
        MenuPopupPresenter presenter = new MenuPopupPresenter(dialogBuilder.getContext(), itemLayout);
        menuDialogHelper.presenter = presenter;
        // The helper becomes the submenu presenter's callback, so closes inside the dialog reach
        // the helper.
        presenter.callback = menuDialogHelper;
        subMenuBuilder.addMenuPresenter(presenter, subMenuBuilder.context);
        // Creates the adapter lazily over the submenu presenter, so the dialog list shows that
        // presenter's menu.
        if (menuDialogHelper.presenter.adapter == null) {
            menuDialogHelper.presenter.adapter = new PickerAdapter(menuDialogHelper.presenter);
        }
        PickerAdapter presenterAdapter = menuDialogHelper.presenter.adapter;
        dialogBuilder.params.adapter = presenterAdapter;
        // The helper handles dialog item clicks, dismissal and the dismiss listener set on the
        // created dialog.
        dialogBuilder.params.onClickListener = menuDialogHelper;
        View headerView = subMenuBuilder.headerView;
        // A custom header view replaces the icon and title, which are set only when no header view
        // exists.
        if (headerView != null) {
            dialogBuilder.params.view = headerView;
        } else {
            dialogBuilder.params.icon = subMenuBuilder.headerIcon;
            dialogBuilder.setTitle(subMenuBuilder.headerTitle);
        }
        dialogBuilder.params.onDismissListener = menuDialogHelper;
        menuDialogHelper.dialog = dialogBuilder.create();
        menuDialogHelper.dialog.setOnDismissListener(menuDialogHelper);
        // Window attributes are changed on the created dialog before show.
        WindowManager.LayoutParams attributes = menuDialogHelper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        menuDialogHelper.dialog.show();
        // Told after the dialog is shown; the return value true marks the submenu as handled.
        ChooserCallback callback = this.callback;
        if (callback != null) {
            callback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    @Override // unnamed.MenuPresenter
    public final boolean expandItemActionView(ValueData subMenuItem) {
        return false;
    }

    @Override // unnamed.MenuPresenter
    public final void updateMenuView() {
        PickerAdapter pickerAdapter = this.adapter;
        if (pickerAdapter != null) {
            pickerAdapter.notifyDataSetChanged();
        }
    }

    @Override // unnamed.MenuPresenter
    public final void initForMenu(Context context, MenuModel chooserDropdownController) {
        Context context2 = this.context;
        if (context2 != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        // The menu is stored and the adapter, if already built, is told its data changed.
        this.menu = chooserDropdownController;
        PickerAdapter pickerAdapter = this.adapter;
        if (pickerAdapter != null) {
            pickerAdapter.notifyDataSetChanged();
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Needs both menu and adapter set; position i is mapped to a menu item by the adapter and
        // performed with this presenter and flags 0.
        this.menu.performItemAction(this.adapter.getItem(i), this, 0);
    }
}
