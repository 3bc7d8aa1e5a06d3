package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renlano.client.android.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.CareerService;
import standin.gameserver.GameServer;
import unnamed.SeasonTopEntry;
import unnamed.TournamentItem;

/**
 * The lobby lists the career tournament the server runs; a tap opens its info screen, which shows the
 * tournament's top players from the server, the user among them.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentInfoActivity2Test {

    @Test
    public void lobbysCareerTournamentOpensItsInfo() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            JobTestSupport.waitFor(() -> lobby.tournamentsAdapter.getCount() > 1);
            int position = -1;
            for (int i = 0; i < lobby.tournamentsAdapter.getCount(); i++) {
                TournamentItem item = (TournamentItem) lobby.tournamentsAdapter.getItem(i);
                if (item.data != null && CareerService.TOURNAMENT_KEY.equals(item.data.getTournament().key)) {
                    position = i;
                }
            }
            assertTrue(position >= 0);
            lobby.onItemClick(lobby.tournamentsList, null, position);
            Intent info = shadowOf(lobby).getNextStartedActivity();

            TournamentInfoActivity2 screen = Robolectric.buildActivity(TournamentInfoActivity2.class, new Intent(info)).setup().get();
            assertEquals(CareerService.TOURNAMENT_TITLE, screen.careerTournamentData.getTournament().title);
            JobTestSupport.waitFor(() -> screen.topPlayersAdapter.getCount() > 0);
            SeasonTopEntry first = (SeasonTopEntry) screen.topPlayersAdapter.getItem(0);
            assertEquals(((BaseApplication) lobby.getApplication()).getAppSettings().userId, first.userId);
        }
    }
}
