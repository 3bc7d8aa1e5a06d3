/*
 * Pairs a table with its page and builds the game fragment lazily. getFragment creates a
 * DurakGameFragment once a table is set, passes the table's details as a tableInfo argument, and
 * returns the same fragment on every later call.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * One tab of the multi-table screen: the table in a slot and the game fragment showing it. Tabs
 * are the same when they hold the same slot, so a new tab for a slot finds the old one with
 * indexOf.
 */
public final class TableTab {
    public final TableFragmentAdapter adapter;
    /**
     * The table's slot; it also identifies the tab's page and its table view.
     */
    public int index = -1;
    public Table table;
    public Fragment fragment;

    public TableTab(TableFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The game fragment of the tab's table, made on first use from the table's details.
     */
    public final Fragment getFragment() {
        // Nothing is built while table is null, so callers get null back until a table is
        // assigned.
        if (this.fragment == null && this.table != null) {
            DurakGameFragment gameFragment = new DurakGameFragment();
            Bundle args = new Bundle();
            // Details are optional; without them the fragment still gets an empty argument bundle.
            if (this.table.details != null) {
                args.putParcelable("tableInfo", new ITableInfo(this.table.details));
            }
            gameFragment.setArguments(args);
            this.fragment = gameFragment;
        }
        return this.fragment;
    }

    @Override
    public final boolean equals(Object other) {
        // Only index counts, so two new tabs, both still at -1, compare equal.
        return other instanceof TableTab && ((TableTab) other).index == this.index;
    }

    @Override
    public final int hashCode() {
        // Uses index directly, matching equals.
        return this.index;
    }

    @Override
    public final String toString() {
        return "TableTab{index=" + this.index + ", table=" + this.table + "}";
    }
}
