/*
 * Relays clicks from the action menu view to the item click listener given at construction, and
 * reports the listener's answer as the result.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * The click listener a toolbar gives its action menu view: a clicked item goes on to the
 * toolbar's own item click listener, if it has one.
 */
public final class ToolbarMenuClickAdapter implements MenuItemClickListener {
    public final Toolbar toolbar;
    public final ToolbarItemClickListener itemClickListener;

    public ToolbarMenuClickAdapter(Toolbar toolbar, ToolbarItemClickListener itemClickListener) {
        this.toolbar = toolbar;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A null listener yields false, which reports the click as not handled, and the listener
        // is never asked in that case.
        return itemClickListener != null && itemClickListener.onMenuItemClick(item);
    }
}
