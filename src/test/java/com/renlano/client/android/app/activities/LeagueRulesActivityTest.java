/*
 * After login, opens the league rules screen through its package action and waits for its leagues
 * adapter to fill or the screen to finish. The single league type the server returns must carry
 * CareerService.LEAGUE_NAME, and the grid on screen must hold that same one entry.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.CareerService;
import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;
import unnamed.LeagueType;

/** The league rules screen lists the league types the user career service names. */
@RunWith(RobolectricTestRunner.class)
public class LeagueRulesActivityTest {

    @Test
    public void rulesListTheServersLeagues() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_LEAGUE_RULES");
            LeagueRulesActivity rules = Robolectric.buildActivity(LeagueRulesActivity.class, new Intent(intent)).setup().get();
            // Including isFinishing lets a failed load end the wait early, and the next assertion
            // reports it.
            JobTestSupport.waitFor(() -> rules.leaguesAdapter.getCount() > 0 || rules.isFinishing());

            assertFalse(rules.isFinishing());
            assertEquals(1, rules.leaguesAdapter.getCount());
            LeagueType league = (LeagueType) rules.leaguesAdapter.getItem(0);
            assertEquals(CareerService.LEAGUE_NAME, league.name);
            // The row shows the league's name in the grid.
            assertEquals(1, rules.leaguesGrid.getAdapter().getCount());
        }
    }
}
