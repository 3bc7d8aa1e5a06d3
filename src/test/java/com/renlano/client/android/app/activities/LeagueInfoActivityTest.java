/*
 * Logs in against the test server and opens LeagueInfoActivity through its package action. It then
 * waits until the member list fills or the screen gives up by finishing. Afterwards it reads the
 * screen's fields directly: its own title view, the members adapter with the logged-in user as its
 * single row, the league place written into AppSettings, and the prize adapter holding the
 * server's first prize.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.CareerService;
import standin.gameserver.GameServer;

import unnamed.ApiCompatKt;
import unnamed.AppSettings;
import unnamed.GarlandState;
import unnamed.LeagueRank;

/** The league screen shows the user's weekly league from the user career service. */
@RunWith(RobolectricTestRunner.class)
public class LeagueInfoActivityTest {

    @Test
    public void leagueScreenListsTheUserInTheLeagueOfTheServer() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            AppSettings settings = ((BaseApplication) service.getApplication()).getAppSettings();
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_LEAGUE");
            LeagueInfoActivity league = Robolectric.buildActivity(LeagueInfoActivity.class, new Intent(intent)).setup().get();
            // Waiting on isFinishing too keeps a failed load from running until the wait's limit,
            // and assertFalse right after turns that case into a plain failure.
            JobTestSupport.waitFor(() -> league.membersAdapter.getCount() > 0 || league.isFinishing());

            assertFalse(league.isFinishing());
            // The screen's own title (the member rows' layout has views of the same id).
            ViewGroup content = (ViewGroup) league.membersList.getParent();
            TextView title = null;
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i).getId() == R.id.title) {
                    title = (TextView) content.getChildAt(i);
                }
            }
            assertEquals(CareerService.LEAGUE_NAME, title.getText().toString());
            assertEquals(1, league.membersAdapter.getCount());
            // Adapter items are the server's GarlandState rows, so the row's userId can be
            // compared with the id the login stored.
            GarlandState row = (GarlandState) league.membersAdapter.getItem(0);
            assertEquals(settings.userId, row.userId);
            // The career service keeps the user's place in the league for the rest of the app.
            assertEquals(1, settings.leaguePlace);
            // The prize table: rank 1 wins the league's prize.
            assertEquals(1, league.prizesAdapter.getCount());
            assertEquals(CareerService.LEAGUE_FIRST_PRIZE, ((LeagueRank) league.prizesAdapter.getItem(0)).prize);
        }
    }
}
