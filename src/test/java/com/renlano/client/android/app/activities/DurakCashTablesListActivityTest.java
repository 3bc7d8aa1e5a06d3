package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import unnamed.TableSessionEntry;

/** A guest creates a cash table, and the cash tables list then shows it. */
@RunWith(RobolectricTestRunner.class)
public class DurakCashTablesListActivityTest {
    private static final String ACTIONS = "com.calsatix.client.android.app.durak.";

    @Test
    public void createdTableShowsInTheList() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            createTable();

            DurakCashTablesListActivity list = openList();
            assertEquals(1, list.tablesFragment.adapter2.getCount());
            assertTrue(((TableSessionEntry) list.tablesFragment.adapter2.getItem(0)).tableId > 0);
        }
    }

    /** Creates a table through the create screen, with the parameters the server offers. */
    static void createTable() throws Exception {
        DurakCreateCashTableActivity create = Robolectric.buildActivity(DurakCreateCashTableActivity.class,
                new Intent(ACTIONS + "ACTION_CREATE_TABLE")).setup().get();
        JobTestSupport.waitFor(() -> create.cashTableParams != null || create.isFinishing());
        create.findViewById(com.calsatix.client.android.app.durak.R.id.btn_create_table).performClick();
        JobTestSupport.waitFor(create::isFinishing);
    }

    /** Opens the chips cash tables list and waits for its first table. */
    static DurakCashTablesListActivity openList() throws Exception {
        DurakCashTablesListActivity list = Robolectric.buildActivity(DurakCashTablesListActivity.class,
                new Intent(ACTIONS + "ACTION_SHOW_CHIPS_CASH_TABLES")).setup().get();
        JobTestSupport.waitFor(() -> list.tablesFragment.adapter2.getCount() > 0 || list.isFinishing());
        return list;
    }
}
