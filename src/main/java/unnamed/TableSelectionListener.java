/*
 * Single-method callback; the dialog is passed along with the chosen ITableInfo, so the listener
 * can tell which dialog the choice came from.
 */
package unnamed;

import com.renlano.client.android.fragments.PlayerTablesDialog;
import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Told which table the user picked in a PlayerTablesDialog, before the dialog closes.
 */
public interface TableSelectionListener {
    void onTableSelected(PlayerTablesDialog dialog, ITableInfo table);
}
