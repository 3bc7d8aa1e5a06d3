/*
 * Bridges a toolbar menu click to the owning ToolbarMenuController's window callback. The result
 * is whatever onMenuItemSelected returns, so a callback that declines leaves the click unhandled.
 */
package unnamed;

import android.view.MenuItem;

/**
 * The toolbar click listener of a toolbar action bar: a clicked item goes to the window
 * callback, as an item of the options menu (feature 0) would.
 */
public final class ToolbarListenerAdapter implements ToolbarItemClickListener {
    public final ToolbarMenuController owner;

    public ToolbarListenerAdapter(ToolbarMenuController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return owner.windowCallback.onMenuItemSelected(0, item);
    }
}
