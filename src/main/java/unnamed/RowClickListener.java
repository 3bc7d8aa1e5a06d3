/*
 * A single-method interface, so a lambda can serve as the row click handler.
 */
package unnamed;

import android.view.View;

/**
 * Told when a player row of a list was tapped, with the row's player.
 */
public interface RowClickListener {
    void onRowClick(View view, PlayerRow item);
}
