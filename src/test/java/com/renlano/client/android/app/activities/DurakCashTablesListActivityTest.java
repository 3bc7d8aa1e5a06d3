/*
 * Creates three cash tables through the create screen: two at the first stake (one throw-in, one
 * transfer) and one transfer table at the second stake. It then reads the chips tables list. The
 * first stake tab shows the two tables at 100. The filters screen, opened for a result, drops
 * throw-in games, and its result is fed back into the list, leaving one transfer table at 100. The
 * second tab shows the one at 500. The JM list must be empty once subscribed. The other helpers
 * here serve other tests: table creation and opening the list with a wait for its first row.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.utils.RangeSeekBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import unnamed.RangeChangeHandler;
import unnamed.TableSessionEntry;

/**
 * Cash tables made with a chosen stake and kind show them in the list; the stake tabs and the
 * filters screen narrow the list, and the JM list holds no chips table.
 */
@RunWith(RobolectricTestRunner.class)
public class DurakCashTablesListActivityTest {
    /**
     * Prefix of the app's own intent actions; each screen is opened by appending an action name to
     * it.
     */
    private static final String ACTIONS = "com.calsatix.client.android.app.durak.";

    @Test
    public void tablesShowTheirRulesAndTheFiltersNarrowTheList() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            createTable(0, false);
            createTable(0, true);
            createTable(1, true);

            // The first stake tab (100) is chosen: both tables of that stake.
            DurakCashTablesListActivity list = openList("ACTION_SHOW_CHIPS_CASH_TABLES");
            waitForRows(list, 2, 100);

            // The filters screen: both kinds are ticked; unticking throw-in leaves transfer games.
            list.findViewById(R.id.btn_filters).performClick();
            // The filters screen is started for a result. Its intent is kept so that the same
            // request can be answered through receiveResult below, the way the framework returns a
            // result.
            Intent filtersIntent = shadowOf(list).getNextStartedActivityForResult().intent;
            DurakCashTablesListFiltersActivity filters = Robolectric.buildActivity(
                    DurakCashTablesListFiltersActivity.class, new Intent(filtersIntent)).setup().get();
            // Both game kinds start ticked, so this click unticks throw-in.
            filters.findViewById(R.id.rb_durak_throwin).performClick();
            filters.findViewById(R.id.btn_apply).performClick();
            // The list filters only when it receives this result; without it the list would stay
            // at two rows.
            shadowOf(list).receiveResult(filtersIntent, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
            waitForRows(list, 1, 100);
            assertRow(list, "100", true);

            // The second stake tab.
            ((RadioGroup) list.findViewById(R.id.rg_tabs)).getChildAt(1).performClick();
            waitForRows(list, 1, 500);
            assertRow(list, "500", true);

            // Every table is a chips table.
            DurakCashTablesListActivity jm = openList("ACTION_SHOW_JM_CASH_TABLES");
            // Waiting for the subscription first makes the zero count below mean an empty list,
            // not a list that has not loaded yet.
            JobTestSupport.waitFor(() -> jm.tablesFragment.subscribed);
            assertEquals(0, jm.tablesFragment.tablesAdapter.getCount());
        }
    }

    /** Waits for the list to show that many tables of the stake; its filter pass runs a moment after a change. */
    private static void waitForRows(DurakCashTablesListActivity list, int rows, long stake) throws Exception {
        // Each poll moves the main looper forward a second so the delayed filter pass can run.
        // Only the first row's buy-in is checked; for the 500 tab that means one row at 500.
        JobTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return list.tablesFragment.tablesAdapter.getCount() == rows
                    && ((TableSessionEntry) list.tablesFragment.tablesAdapter.getItem(0)).getBuyIn() == stake;
        });
    }

    /** The first row shows the stake and whether the game is a transfer one. */
    private static void assertRow(DurakCashTablesListActivity list, String stake, boolean transfer) {
        // A fresh row is inflated (no view to reuse), so it reflects the adapter's current first
        // item.
        View row = list.tablesFragment.tablesAdapter.getView(0, null, (android.view.ViewGroup) list.tablesFragment.listView);
        assertTrue(((TextView) row.findViewById(R.id.table_buyin)).getText().toString().contains(stake));
        // The transfer marker is visible exactly for transfer games.
        assertEquals(transfer, row.findViewById(R.id.table_is_transfer).getVisibility() == View.VISIBLE);
    }

    /** Creates a table through the create screen, with the parameters the server offers. */
    static void createTable() throws Exception {
        // Stake index 0 and throw-in.
        createTable(0, false);
    }

    /** Creates a table at the stake of the given place on the stake bar, a transfer game or not. */
    static void createTable(int stakeIndex, boolean transfer) throws Exception {
        DurakCreateCashTableActivity create = Robolectric.buildActivity(DurakCreateCashTableActivity.class,
                new Intent(ACTIONS + "ACTION_CREATE_TABLE")).setup().get();
        // The create screen fills cashTableParams from the server, and the stake bar and kind
        // buttons are used only after that. If the screen closes, the wait ends as well.
        JobTestSupport.waitFor(() -> create.cashTableParams != null || create.isFinishing());
        // Where a drag of the stake bar ends.
        RangeSeekBar stakes = create.findViewById(R.id.stakeRangeSeekBar);
        ((RangeChangeHandler) stakes.changeListener).onRangeChanged(stakeIndex, stakeIndex);
        create.findViewById(transfer ? R.id.rb_durak_transfer : R.id.rb_durak_throwin).performClick();
        create.findViewById(R.id.btn_create_table).performClick();
        // The screen finishing after the create click marks the table as made.
        JobTestSupport.waitFor(create::isFinishing);
    }

    /** Opens the chips cash tables list and waits for its first table. */
    static DurakCashTablesListActivity openList() throws Exception {
        DurakCashTablesListActivity list = openList("ACTION_SHOW_CHIPS_CASH_TABLES");
        // The wait ends on the first table or when the screen closes, so callers check for the
        // table themselves.
        JobTestSupport.waitFor(() -> list.tablesFragment.tablesAdapter.getCount() > 0 || list.isFinishing());
        return list;
    }

    private static DurakCashTablesListActivity openList(String action) {
        // Only builds the screen; callers do their own waiting.
        return Robolectric.buildActivity(DurakCashTablesListActivity.class, new Intent(ACTIONS + action)).setup().get();
    }
}
