/*
 * Slot that links a table to a position inside a TableFragmentAdapter host.
 */
package unnamed;

import android.app.Fragment;

import com.renlano.client.android.app.activities.GameplayMultiTablesActivity;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

public final class TableSlot {
    public int position;
    public Table table;
    public final TableFragmentAdapter host;

    public TableSlot(TableFragmentAdapter host) {
        this.host = host;
    }

    public final Fragment getFragment() {
        GameplayMultiTablesActivity activity = host.activity;
        new ITableInfo(table.info);
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TableSlot) {
            // Two slots are equal when their positions match, whatever their tables. For anything
            // that is not a TableSlot, Object's identity comparison applies.
            return position == ((TableSlot) o).position;
        } else {
            return super.equals(o);
        }
    }

    @Override
    public final String toString() {
        getFragment();
        throw null;
    }
}
