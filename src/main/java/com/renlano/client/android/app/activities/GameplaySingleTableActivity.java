/*
 * Shows at most one table at a time through tableFragment. onTablesLoaded uses only the first
 * table, and onTableChanged swaps in whatever table it gets. showTable marks the old fragment
 * paused and removes it with commitAllowingStateLoss, which allows the removal even after state
 * has been saved. A null table finishes the activity only when no fragment is showing.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

public class GameplaySingleTableActivity
        extends GameplayActivity {
    public GameFragment tableFragment;

    @Override
    public final Fragment findFragmentForTable(long tableId) {
        // Only the current fragment can match, and only when its tableId equals the requested id.
        if ((tableFragment != null) && (tableFragment.tableId == tableId)) {
            return tableFragment;
        }
        return null;
    }

    @Override
    public final Fragment getActiveFragment() {
        return tableFragment;
    }

    @Override
    public final void onTableChanged(Table table, int flags) {
        showTable(table);
    }

    @Override
    public final void onTablesLoaded(Table[] tables) {
        showTable(tables[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isChangingConfigurations() || isFinishing()) {
            return;
        }
        setContentView(R.layout.active_tables);
    }

    /**
     * The fragment comes from createTableFragment, which returns null in the base class. A null
     * table leaves an existing fragment in place.
     */
    public void showTable(Table table) {
        if (table != null) {
            if (tableFragment != null) {
                tableFragment.isPaused = true;
                getFragmentManager().beginTransaction().remove(tableFragment).commitAllowingStateLoss();
            }
            tableFragment = createTableFragment(new ITableInfo(table.details));
        } else if (tableFragment == null) {
            finish();
        }
    }
}
