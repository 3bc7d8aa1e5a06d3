/*
 * Follows the path a user takes. It opens the lobby, picks the first tournament row that carries
 * data, then goes to tournament info, the top-100 button and the season top's season-rules button.
 * Each next activity is built from the intent its predecessor started, read from that activity's
 * Robolectric shadow, so every click is checked to lead on. The rules screen must list three
 * prizes, and the first must be for rank 1 with the amount the tournament info holds for its first
 * prize. That tournament must be the server's career tournament.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.CareerService;
import standin.gameserver.GameServer;
import unnamed.EventEntry;
import unnamed.TournamentItem;

/**
 * From a career tournament's season top, the season's rules list the prizes the server gives the
 * tournament (lobby -> tournament info -> top 100 -> rules).
 */
@RunWith(RobolectricTestRunner.class)
public class CareerTournamentSeasonCompetitionRulesActivityTest {

    @Test
    public void seasonRulesListTheTournamentsPrizes() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            // The lobby must hold more than one row before the search below starts.
            JobTestSupport.waitFor(() -> lobby.tournamentsAdapter.getCount() > 1);
            int position = 0;
            // Rows whose data is null are skipped. The first row with data is the tournament that
            // gets opened.
            while (((TournamentItem) lobby.tournamentsAdapter.getItem(position)).data == null) {
                position++;
            }
            // The null view is passed because only the list and the position are needed to open
            // the tournament.
            lobby.onItemClick(lobby.tournamentsList, null, position);
            TournamentInfoActivity2 info = Robolectric.buildActivity(TournamentInfoActivity2.class,
                    new Intent(shadowOf(lobby).getNextStartedActivity())).setup().get();
            info.findViewById(R.id.top100).performClick();
            CareerSeasonTopActivity top = Robolectric.buildActivity(CareerSeasonTopActivity.class,
                    new Intent(shadowOf(info).getNextStartedActivity())).setup().get();
            // The rules button is clicked only once the season has loaded, that is, once its start
            // time is above zero.
            JobTestSupport.waitFor(() -> top.seasonStartTime > 0);
            top.findViewById(R.id.btnShowSeasonCompetitionRules).performClick();

            CareerTournamentSeasonCompetitionRulesActivity rules = Robolectric.buildActivity(
                    CareerTournamentSeasonCompetitionRulesActivity.class,
                    new Intent(shadowOf(top).getNextStartedActivity())).setup().get();
            assertEquals(3, rules.prizeAdapter.getCount());
            EventEntry first = (EventEntry) rules.prizeAdapter.getItem(0);
            assertEquals(1, first.rank);
            // The expected amount comes from the data the info screen received, so the prize
            // figure is not fixed in the test.
            assertEquals(info.careerTournamentData.getTournament().prizes.get(0).amount, first.amount);
            assertEquals(CareerService.TOURNAMENT_KEY, info.careerTournamentData.getTournament().key);
        }
    }
}
