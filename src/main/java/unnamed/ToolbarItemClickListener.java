/*
 * A menu-item click callback, where a true return reports the click as consumed.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Told when an item of a toolbar's menu is clicked; true when the click was handled.
 */
public interface ToolbarItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
