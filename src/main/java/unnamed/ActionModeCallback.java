/*
 * Gives the owner of a mode four hooks, each passed the mode: two that get its menu to fill or
 * update, one for each clicked item, and one when the mode ends.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callback of a compat action mode: builds and prepares its menu, handles its items and is told
 * when the mode ends.
 */
public interface ActionModeCallback {
    boolean onCreateActionMode(SupportActionMode mode, Menu menu);

    boolean onPrepareActionMode(SupportActionMode mode, Menu menu);

    boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

    void onDestroyActionMode(SupportActionMode mode);
}
