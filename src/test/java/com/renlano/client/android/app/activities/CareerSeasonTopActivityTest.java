/*
 * Runs the season-top screen twice against a local game server after logging in. One intent serves
 * both runs: the first has isPrevSeason false, and the second, after that extra is flipped to
 * true, asks for the previous season. Each screen is waited on until it reports a season start
 * time or closes, and then its adapters are read. The current season puts the logged-in user alone
 * in standAdapter with nothing in otherAdapter. The previous season starts earlier and has no
 * entries.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renlano.client.android.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.CareerService;
import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;
import unnamed.SeasonTopEntry;

/** The season top of a career tournament lists the server's players; the user is on its podium. */
@RunWith(RobolectricTestRunner.class)
public class CareerSeasonTopActivityTest {

    @Test
    public void seasonTopShowsTheUserOnThePodium() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_SEASON_TOP");
            // The screen asks for the top by the tournament's name extra.
            intent.putExtra("tournamentName", CareerService.TOURNAMENT_KEY);
            intent.putExtra("isPrevSeason", false);
            CareerSeasonTopActivity top = Robolectric.buildActivity(CareerSeasonTopActivity.class, new Intent(intent)).setup().get();
            // The wait also ends if the screen closes. That way a failed load surfaces as a failed
            // count below, not as a start time that never comes.
            JobTestSupport.waitFor(() -> top.seasonStartTime > 0 || top.isFinishing());

            assertEquals(1, top.standAdapter.getCount());
            assertEquals(0, top.otherAdapter.getCount());
            SeasonTopEntry entry = (SeasonTopEntry) top.standAdapter.getItem(0);
            // The one podium entry must carry the user id the application stored at login. This
            // ties the entry to the logged-in user, not just to any player.
            assertEquals(((BaseApplication) RuntimeEnvironment.getApplication()).getAppSettings().userId, entry.userId);

            // The season before is another, earlier season, which no one played on this server.
            intent.putExtra("isPrevSeason", true);
            // Each screen gets its own copy of the intent, so the two runs differ only in
            // isPrevSeason. The first screen stays intact for the start-time comparison.
            CareerSeasonTopActivity prev = Robolectric.buildActivity(CareerSeasonTopActivity.class, new Intent(intent)).setup().get();
            JobTestSupport.waitFor(() -> prev.seasonStartTime > 0 || prev.isFinishing());
            // Both start times come from loaded screens, so a previous season that failed to load
            // (start time still 0) also fails here.
            assertTrue(prev.seasonStartTime < top.seasonStartTime);
            assertEquals(0, prev.standAdapter.getCount());
        }
    }
}
