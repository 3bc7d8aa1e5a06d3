/*
 * A single listener object for an ActivityChooserView that handles clicks, long clicks, list item
 * clicks and popup dismissal by reading the view's fields directly. Dismissal forwards to an
 * optional listener held in chooser.k and then hides the dropdown reached through chooser.h.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserListener implements AdapterView.OnItemClickListener,
        View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener {

    public final ActivityChooserView chooser;

    public ActivityChooserListener(ActivityChooserView chooser) {
        this.chooser = chooser;
    }

    @Override
    public final void onClick(View view) {
        ActivityChooserView chooser = this.chooser;
        ChooserAdapter adapter = chooser.b;
        // onClick expects only the views held in fields g and e. Any other view raises
        // IllegalArgumentException.
        if (view == chooser.g) {

            chooser.a();
            adapter.getClass();
            throw null;
        } else if (view == chooser.e) {
            adapter.getClass();
            throw new IllegalStateException("No data model. Did you call #setDataModel?");
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void onDismiss() {
        ActivityChooserView chooser = this.chooser;
        PopupWindow.OnDismissListener onDismissListener2 = chooser.k;
        // The external dismiss listener is optional, and it is called before the dropdown is
        // hidden.
        if (onDismissListener2 != null) {
            onDismissListener2.onDismiss();
        }

        MenuModel dropdown;
        ChooserMenuHolder menuHolder = chooser.h;
        // Any link in the holder, menu view and dropdown chain may be null. A missing link skips
        // the hiding step without an error.
        if (menuHolder != null) {
            ChooserMenuView menuView = menuHolder.menuView;
            if (menuView != null) {
                dropdown = menuView.dropdown;
                if (dropdown != null) {
                    dropdown.setVisible(false);
                }
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ((ChooserAdapter) parent.getAdapter()).getClass();
        ActivityChooserView chooser = this.chooser;
        chooser.a();
        chooser.b.getClass();
        throw null;
    }

    @Override
    public final boolean onLongClick(View view) {
        ActivityChooserView chooser = this.chooser;
        // onLongClick accepts only the view in field g. Any other view raises
        // IllegalArgumentException.
        if (view == chooser.g) {
            chooser.b.getClass();
            throw null;
        }
        throw new IllegalArgumentException();
    }
}
