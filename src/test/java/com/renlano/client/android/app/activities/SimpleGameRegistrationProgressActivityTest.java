/*
 * Follows a quick game from the lobby against a local GameServer. The lobby's simple game button
 * starts screens for a result; the test picks out the one whose action ends in
 * ACTION_SHOW_SIMPLE_GAME_PARAMETERS, runs DurakSimpleGameParametersActivity and hands its result
 * back to the lobby. The lobby then starts SimpleGameRegistrationProgressActivity. Once a seat is
 * found, the game screen is opened through GameActiveTablesActivityTest, and its table is looked
 * up in the game service's table manager. The test checks the table's player count, that the hand
 * is dealt with a move for the player, and the table's limit.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.gameservice.entities.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.gameserver.GameServer;

/** A quick game from the lobby: the rules screen, the wait for a seat, then the game screen at a table of those rules, dealt. */
@RunWith(RobolectricTestRunner.class)
public class SimpleGameRegistrationProgressActivityTest {

    @Test
    public void quickGameSeatsThePlayerAtATableOfTheChosenRules() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            AppService service = JobTestSupport.logIn();
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            // Waits for the lobby's app service before its list and buttons are used.
            JobTestSupport.waitFor(() -> lobby.appService != null);

            // The lobby's quick game button (in the first row of its list) loads the server's rules
            // and opens the rules screen.
            JobTestSupport.waitFor(() -> lobby.findViewById(R.id.btn_simple_game) != null);
            lobby.findViewById(R.id.btn_simple_game).performClick();
            ShadowActivity.IntentForResult[] rules = new ShadowActivity.IntentForResult[1];
            // Other screens may have been asked for before; the rules screen is asked for by its action.
            JobTestSupport.waitFor(() -> {
                // Each pass takes started-for-result intents until one's action ends with the
                // rules action; String.valueOf turns a null action into the text null, which never
                // matches.
                for (ShadowActivity.IntentForResult next; rules[0] == null
                        && (next = shadowOf(lobby).getNextStartedActivityForResult()) != null; ) {
                    rules[0] = String.valueOf(next.intent.getAction()).endsWith("ACTION_SHOW_SIMPLE_GAME_PARAMETERS") ? next : null;
                }
                return rules[0] != null;
            });
            assertEquals(DurakSimpleGameParametersActivity.class.getName(),
                    app.getPackageManager().resolveActivity(rules[0].intent, 0).activityInfo.name);
            DurakSimpleGameParametersActivity rulesScreen = Robolectric.buildActivity(
                    DurakSimpleGameParametersActivity.class, new Intent(rules[0].intent)).setup().get();
            // Any count is chosen at first; leaving only four players picks a table of four.
            rulesScreen.findViewById(R.id.rb_3_players).performClick();
            // The play button sets RESULT_OK with the chosen rules in the result intent, which the
            // lobby receives next.
            rulesScreen.findViewById(R.id.btn_play).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(rulesScreen).getResultCode());
            shadowOf(lobby).receiveResult(rules[0].intent, Activity.RESULT_OK, shadowOf(rulesScreen).getResultIntent());

            // Receiving that result is what makes the lobby start the registration progress
            // screen.
            Intent progress = shadowOf(lobby).getNextStartedActivity();
            assertEquals(SimpleGameRegistrationProgressActivity.class.getName(),
                    app.getPackageManager().resolveActivity(progress, 0).activityInfo.name);
            // Only set up and not kept: the test next waits for the game screen rather than
            // reading this one.
            Robolectric.buildActivity(SimpleGameRegistrationProgressActivity.class, new Intent(progress)).setup();

            // The seat found, the game screen is asked for by its action.
            GameActiveTablesActivity game = GameActiveTablesActivityTest.openJoinedGame(app);
            // The table id is taken from the game screen's fragment, so the table checked is the
            // one actually shown.
            Table table = service.getGameService().tableManager.getTable(game.tableFragment.tableId);
            assertNotNull(table);
            assertEquals(4, table.details.count);
            // The server's own players fill the other places and the game is dealt, the first move ours.
            DurakGameFragment dealt = (DurakGameFragment) game.tableFragment;
            JobTestSupport.waitFor(() -> GameActiveTablesActivityTest.dealt(dealt)
                    && GameActiveTablesActivityTest.handOf(dealt).humanMove != null);
            assertEquals(0, table.details.limit);
        }
    }
}
