/*
 * Hands a press on a player row's context-menu button, together with that row's player, to a
 * listener.
 */
package unnamed;

import android.view.View;

/**
 * Told when the context-menu button of a player row was pressed, with the row's player.
 */
public interface ContextMenuCallback {
    void onContextMenuClick(View view, PlayerRow item);
}
