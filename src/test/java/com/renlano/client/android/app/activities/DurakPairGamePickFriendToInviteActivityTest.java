/*
 * Opens the pair-game pick screen from the lobby and checks that it shows a stake and the
 * friend-list fragment. The server's own player then invites the user. The test drains activities
 * started on the application until a PendingDialogActivity appears, builds it and accepts its
 * invitation dialog. The accept must lead to a joined game at a table of four whose hand is dealt.
 * openPickScreen and assertPairTableDealt are shared with other tests.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.AppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;
import unnamed.ServiceAlertDialog;

/**
 * A pair game from the lobby: the screen to pick a friend shows the rules and the friends list; an
 * invitation, accepted either way, seats the pair at a table of four, which is dealt.
 */
@RunWith(RobolectricTestRunner.class)
public class DurakPairGamePickFriendToInviteActivityTest {

    @Test
    public void anInvitationFromTheServersPlayerIsAcceptedAndThePairTableDealt() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            AppService service = JobTestSupport.logIn();
            openPickScreen(app);

            // The server's own player invites the player: the invitation's dialog comes up.
            Intent[] shown = new Intent[1];
            JobTestSupport.waitFor(() -> {
                // Started activities are taken off the application's queue one by one until a
                // PendingDialogActivity intent turns up or the queue is empty. Any other intent
                // taken along the way is dropped.
                for (Intent next; shown[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    shown[0] = next.getComponent() != null
                            && next.getComponent().getClassName().equals(PendingDialogActivity.class.getName()) ? next : null;
                }
                return shown[0] != null;
            });
            PendingDialogActivity pending = Robolectric.buildActivity(PendingDialogActivity.class, shown[0]).setup().get();
            // The fragment creates its dialog after setup, so both the fragment and its dialog are
            // waited for.
            JobTestSupport.waitFor(() -> pending.dialog != null && pending.dialog.getDialog() != null);
            assertTrue(pending.dialog instanceof PendingInvitationToPairGameDialogFragment);
            ((ServiceAlertDialog) pending.dialog.getDialog()).positiveButton.performClick();

            assertPairTableDealt(app, service);
        }
    }

    /** The lobby's pair game button opens the screen to pick a friend, with the server's rules. */
    static DurakPairGamePickFriendToInviteActivity openPickScreen(Application app) throws Exception {
        GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                new Intent(JobTestSupport.lobbyIntent)).setup().get();
        // The button exists only once the lobby's layout for the game has loaded.
        JobTestSupport.waitFor(() -> lobby.findViewById(R.id.btn_pair_game) != null);
        lobby.findViewById(R.id.btn_pair_game).performClick();
        Intent pickIntent = shadowOf(lobby).getNextStartedActivity();
        // The started intent must resolve to the pick screen, not merely be some started intent.
        assertEquals(DurakPairGamePickFriendToInviteActivity.class.getName(),
                app.getPackageManager().resolveActivity(pickIntent, 0).activityInfo.name);
        DurakPairGamePickFriendToInviteActivity pick = Robolectric.buildActivity(
                DurakPairGamePickFriendToInviteActivity.class, new Intent(pickIntent)).setup().get();
        // The server's rules: one stake; the friends to invite are listed with them.
        JobTestSupport.waitFor(() -> pick.friends != null);
        assertTrue(((TextView) pick.findViewById(R.id.singleStake)).getText().length() > 0);
        // The friends list is a fragment the pick screen adds itself.
        assertTrue(pick.getFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PairGamePickFriendToInviteListFragment));
        return pick;
    }

    /** The game screen comes up at a table of four, and the player's hand is dealt. */
    static void assertPairTableDealt(Application app, AppService service) throws Exception {
        // openJoinedGame comes from the active-tables test; the table is read from the game
        // service's table manager by the fragment's table id.
        GameActiveTablesActivity game = GameActiveTablesActivityTest.openJoinedGame(app);
        assertEquals(4, service.getGameService().tableManager.getTable(game.tableFragment.tableId).details.count);
        DurakGameFragment table = (DurakGameFragment) game.tableFragment;
        // Dealt alone is not enough. The wait also needs the human's move to be set, so the hand
        // is ready to play.
        JobTestSupport.waitFor(() -> GameActiveTablesActivityTest.dealt(table)
                && GameActiveTablesActivityTest.handOf(table).humanMove != null);
    }
}
