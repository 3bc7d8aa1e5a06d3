// Stand-in for AppCompat's internal MenuDialogHelper: shows a submenu as a dialog list and closes it with its menu.
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class MenuDialogHelper implements ChooserCallback, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public MenuModelSubMenu menu;
    public MenuPopupPresenter presenter;
    /**
     * Public and never set in this class; it stays null until set from outside, which onCloseMenu
     * checks before dismissing.
     */
    public Dialog dialog;

    /** A tap on a row runs that item of the submenu by its id. */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the tapped row's position, so the adapter item at that position supplies the id
        // that performIdentifierAction runs, with flags 0.
        ValueData item = presenter.adapter.getItem(which);
        menu.performIdentifierAction(item.id, 0);
    }

    /** The dialog going away closes the whole menu chain through the presenter. */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        presenter.onCloseMenu(menu, true);
    }

    @Override
    public void onCloseMenu(MenuModel closed, boolean allMenusClosing) {
        // The dialog is dismissed when every menu closes or when its own submenu closes; any other
        // submenu closing leaves it open, and a null dialog is skipped.
        if ((allMenusClosing || closed == menu) && dialog != null) {
            dialog.dismiss();
        }
    }

    /** A deeper submenu is left to its own presenter; the dialog does not show it. */
    @Override
    public boolean onOpenSubMenu(MenuModel subMenu) {
        return false;
    }
}
