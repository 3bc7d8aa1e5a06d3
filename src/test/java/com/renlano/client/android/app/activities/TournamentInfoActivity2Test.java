/*
 * Drives the career tournament through a local GameServer. openInfo logs in, finds the lobby row
 * whose tournament key is CareerService.TOURNAMENT_KEY, clicks it and builds
 * TournamentInfoActivity2 from the started intent, pausing and stopping the lobby around that.
 * roundPage waits until the pager holds one page per entry of TournamentService.ROUND_FEES and the
 * wanted page has a view; tapPlay clicks that page's play button and builds the
 * TournamentRegistrationProgressActivity it starts. The tests compare labels with CareerService
 * and TournamentService constants, follow a round 1 registration through a game played to its end,
 * and check that round 2 is refused with no registration on the server.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import standin.gameserver.CareerService;
import standin.gameserver.GameServer;
import standin.gameserver.TournamentService;
import unnamed.CardHandController;
import unnamed.RoundResultMessage;
import unnamed.RoundState;
import unnamed.SeasonTopEntry;
import unnamed.StringUtils;
import unnamed.TournamentItem;

/**
 * The lobby lists the career tournament the server runs; a tap opens its info screen, which shows the
 * tournament's top players from the server, the user among them, and its rounds from the tournament
 * service: a page a round, the first open to play, with its fee and second-place prize. Play on a round
 * opens the registration screen, which registers the player for it with the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentInfoActivity2Test {

    @Test
    public void lobbysCareerTournamentOpensItsInfo() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            TournamentInfoActivity2 screen = openInfo();
            // The title is read from the screen's careerTournamentData, which the lobby row's
            // click handed over.
            assertEquals(CareerService.TOURNAMENT_TITLE, screen.careerTournamentData.getTournament().title);
            // The tournament's data and season from the server fill the goal, wins and prize labels.
            JobTestSupport.waitFor(() -> screen.tournamentWinsLabel.getText().length() > 0);
            // A new guest has no wins yet.
            assertEquals("0", screen.tournamentWinsLabel.getText().toString());
            // The goal label uses the plural form chosen by the goal count and also formats that
            // count into the text.
            assertEquals(screen.getResources().getQuantityString(R.plurals.career_tournament_goal, CareerService.TOURNAMENT_GOAL_WINS,
                    CareerService.TOURNAMENT_GOAL_WINS), screen.tournamentGoalLabel.getText().toString());
            // Only checks that the awards label parses as a positive number.
            assertTrue(Long.parseLong(screen.awardsLabel.getText().toString()) > 0);
            JobTestSupport.waitFor(() -> screen.topPlayersAdapter.getCount() > 0);
            // The first entry of the top list must be the logged-in user.
            SeasonTopEntry first = (SeasonTopEntry) screen.topPlayersAdapter.getItem(0);
            assertEquals(((BaseApplication) screen.getApplication()).getAppSettings().userId, first.userId);

            RoundsViewPagerAdapter.RoundInfoFragment round1 = roundPage(screen, 0);
            assertEquals(RoundState.CAN_PLAY, round1.roundInfo.message.roundState);
            // Round 1's fee is ROUND_FEES[0] and its second-place prize is ROUND_PRIZES[0][1],
            // both formatted by formatAmount with the argument 1.
            assertEquals(screen.getString(R.string.career_tournament_round_1_fee_label,
                    StringUtils.formatAmount(screen, 1, TournamentService.ROUND_FEES[0])),
                    ((TextView) round1.getView().findViewById(R.id.tournamentFee)).getText().toString());
            assertEquals(screen.getString(R.string.career_tournament_round_1_msg_second_place_prize2,
                    StringUtils.formatAmount(screen, 1, TournamentService.ROUND_PRIZES[0][1])),
                    ((TextView) round1.getView().findViewById(R.id.secondPlacePrize)).getText().toString());
        }
    }

    /**
     * Play on the reachable round: the registration screen registers the player, the server's own
     * players fill the round's seats and its game is dealt at a table the player is brought up to;
     * round 1 no longer shows as playable. The game played to its end, the round's result reaches the screen.
     */
    @Test
    public void playOnTheReachableRoundStartsTheRoundsGame() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            TournamentInfoActivity2 screen = openInfo();
            long userId = ((BaseApplication) screen.getApplication()).getAppSettings().userId;
            // Page index 0 is round 1, so the waiting screen's roundNumber must be 1.
            TournamentRegistrationProgressActivity waiting = tapPlay(screen, 0);
            assertEquals(1, waiting.roundNumber);
            // The server side is checked on its own: its registeredRound for the user must become
            // 1.
            JobTestSupport.waitFor(() -> TournamentService.of(server.protocol()).registeredRound(userId) == 1);
            // The screen waits in the round's tournament, whose seats are all taken.
            JobTestSupport.waitFor(() -> waiting.registrationController != null
                    && waiting.registrationController.registered && !waiting.membersAdapter.items.isEmpty());
            // A round's tournament id is ROUND_TOURNAMENT_BASE plus the round number, so round 1
            // waits in base + 1.
            assertEquals(TournamentService.ROUND_TOURNAMENT_BASE + 1, waiting.tournamentId);
            // Every listed member must have a nonzero id.
            for (Object member : waiting.membersAdapter.items) {
                assertTrue(((RoundResultMessage) member).id != 0);
            }
            // openInfo(false) opens a second info screen without a new login, so round 1's state
            // is read from the server now.
            RoundsViewPagerAdapter.RoundInfoFragment round1 = roundPage(openInfo(false), 0);
            assertEquals(RoundState.PROCESS, round1.roundInfo.message.roundState);

            // The round's game screen is asked for, as a joined table's is, and the hand is dealt.
            Application app = RuntimeEnvironment.getApplication();
            GameActiveTablesActivity game = GameActiveTablesActivityTest.openJoinedGame(app);
            DurakGameFragment table = (DurakGameFragment) game.tableFragment;
            JobTestSupport.waitFor(() -> GameActiveTablesActivityTest.dealt(table));

            // The round's game played to its end: a card when the move allows one, else the offered button.
            CardHandController hand = GameActiveTablesActivityTest.handOf(table);
            // A timerMillis of -1 is taken as the end of the game; the loop plays until then.
            while (table.cardViewProvider.timerMillis != -1L) {
                Object offered = hand.humanMove;
                // When a move is offered and no card can be played, the button found with null is
                // clicked instead.
                if (offered != null && !GameActiveTablesActivityTest.playCard(table, hand)) {
                    GameActiveTablesActivityTest.button(table, null).performClick();
                }
                // Each step waits for advance and then for the game to end or a new move object,
                // so the same offered move is never answered twice.
                JobTestSupport.waitFor(() -> GameActiveTablesActivityTest.advance() && (table.cardViewProvider.timerMillis == -1L
                        || hand.humanMove != null && hand.humanMove != offered));
            }
            // The round's result reaches the client: round 1 is no longer in play.
            JobTestSupport.waitFor(() -> round1.roundInfo.message.roundState != RoundState.PROCESS);
        }
    }

    /** The server refuses a round the player has not reached: the screen shows why and closes. */
    @Test
    public void playOnALaterRoundIsRefused() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            TournamentInfoActivity2 screen = openInfo();
            long userId = ((BaseApplication) screen.getApplication()).getAppSettings().userId;
            TournamentRegistrationProgressActivity waiting = tapPlay(screen, 1);
            // A refused registration closes the waiting screen.
            JobTestSupport.waitFor(waiting::isFinishing);
            // 0 means the server holds no registration for the user.
            assertEquals(0, TournamentService.of(server.protocol()).registeredRound(userId));
            assertTrue(ShadowToast.getTextOfLatestToast().contains("the round is not open to you"));
        }
    }

    /** The page of the given round once its view is up. */
    private static RoundsViewPagerAdapter.RoundInfoFragment roundPage(TournamentInfoActivity2 screen, int index) throws Exception {
        // The page count must equal the number of round fees before a page is read.
        JobTestSupport.waitFor(() -> screen.roundsPagerAdapter.getCount() == TournamentService.ROUND_FEES.length);
        RoundsViewPagerAdapter.RoundInfoFragment page =
                (RoundsViewPagerAdapter.RoundInfoFragment) screen.roundsPagerAdapter.getItem(index);
        JobTestSupport.waitFor(() -> page.getView() != null);
        return page;
    }

    /** Taps the round's play button; the screen it opens, started as the platform would. */
    private static TournamentRegistrationProgressActivity tapPlay(TournamentInfoActivity2 screen, int index) throws Exception {
        roundPage(screen, index).getView().findViewById(R.id.btn_play).performClick();
        // The click starts a plain activity, not one for a result, read next from the info
        // screen's shadow.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TournamentRegistrationProgressActivity.class.getName(),
                screen.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        return Robolectric.buildActivity(TournamentRegistrationProgressActivity.class, new Intent(next)).setup().get();
    }

    /** Logs a guest in and opens the career tournament from the lobby's list. */
    private static TournamentInfoActivity2 openInfo() throws Exception {
        return openInfo(true);
    }

    /**
     * With logIn false the open session is reused, for a second info screen in the same test.
     */
    private static TournamentInfoActivity2 openInfo(boolean logIn) throws Exception {
        if (logIn) {
            JobTestSupport.logIn();
        }
        ActivityController<GameLobbyActivity> lobbyScreen = Robolectric.buildActivity(GameLobbyActivity.class,
                new Intent(JobTestSupport.lobbyIntent)).setup();
        GameLobbyActivity lobby = lobbyScreen.get();
        // More than one row must be loaded before the career tournament is searched for.
        JobTestSupport.waitFor(() -> lobby.tournamentsAdapter.getCount() > 1);
        int position = -1;
        for (int i = 0; i < lobby.tournamentsAdapter.getCount(); i++) {
            TournamentItem item = (TournamentItem) lobby.tournamentsAdapter.getItem(i);
            // Rows without data are skipped; if several carry the career key, the last one is
            // chosen.
            if (item.data != null && CareerService.TOURNAMENT_KEY.equals(item.data.getTournament().key)) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        // The lobby's click handler is called directly with no row view.
        lobby.onItemClick(lobby.tournamentsList, null, position);
        Intent info = shadowOf(lobby).getNextStartedActivity();
        // As the platform does, the lobby pauses, the info screen comes up over it and the lobby stops.
        lobbyScreen.pause();
        TournamentInfoActivity2 screen = Robolectric.buildActivity(TournamentInfoActivity2.class, new Intent(info)).setup().get();
        lobbyScreen.stop();
        return screen;
    }
}
