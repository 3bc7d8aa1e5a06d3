package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.gameserver.GameServer;
import unnamed.JoinTableTask;
import unnamed.TableSessionEntry;

/** Joining a table that the server does not have shows the server's reason, and no game screen opens. */
@RunWith(RobolectricTestRunner.class)
public class GameActiveTablesActivityTest {

    @Test
    public void joiningAMissingTableShowsTheServersReason() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            JobTestSupport.logIn();
            DurakCashTablesListActivity list = Robolectric.buildActivity(DurakCashTablesListActivity.class,
                    new Intent("com.calsatix.client.android.app.durak.ACTION_SHOW_CHIPS_CASH_TABLES")).setup().get();
            JobTestSupport.waitFor(() -> list.appService != null);

            JoinTableTask join = JoinTableTask.execute(null, 424242L, list, list.appService.getGameService(), null, true);
            JobTestSupport.waitFor(() -> join.getStatus() == AsyncTask.Status.FINISHED);
            assertEquals("no table 424242", ShadowToast.getTextOfLatestToast());
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                assertFalse(String.valueOf(next.getAction()).endsWith("ACTION_JOIN_GAME"));
            }
        }
    }

    @Test
    public void joiningATableOpensItsGame() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            JobTestSupport.logIn();
            DurakCashTablesListActivityTest.createTable();
            DurakCashTablesListActivity list = DurakCashTablesListActivityTest.openList();
            long tableId = ((TableSessionEntry) list.tablesFragment.adapter2.getItem(0)).tableId;

            list.tablesFragment.listView.performItemClick(null, 0, 0);
            Intent[] join = new Intent[1];
            JobTestSupport.waitFor(() -> {
                // Other screens may have been started before; the game screen is asked for by its action.
                for (Intent next; join[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    join[0] = next.getAction() != null && next.getAction().endsWith("ACTION_JOIN_GAME") ? next : null;
                }
                return join[0] != null;
            });
            assertNotNull("the join opens the game screen", join[0]);
            assertEquals(GameActiveTablesActivity.class.getName(),
                    app.getPackageManager().resolveActivity(join[0], 0).activityInfo.name);

            GameActiveTablesActivity game = Robolectric.buildActivity(GameActiveTablesActivity.class, join[0]).setup().get();
            JobTestSupport.waitFor(() -> game.tableFragment != null && game.tableFragment.isAdded());
            assertTrue(game.tableFragment instanceof DurakGameFragment);
            assertEquals(tableId, game.tableFragment.tableId);
        }
    }
}
