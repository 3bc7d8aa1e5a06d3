/*
 * Opens the play-with-friend screen the way the friends list would. It first fetches quick-game
 * parameters through the bound app service, off the main thread, and passes them in the intent
 * with the invited user's id and nick. With a friend id of 1, pressing play closes the screen with
 * RESULT_OK, and the joined game must be dealt with the human to move. With the user's own id, the
 * server refuses, a toast says "no friend to play with", and the screen stays open.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcelable;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;
import unnamed.IAppService;

/** Play with a friend: the rules screen makes a private table for the player and the friend, dealt once the friend sits. */
@RunWith(RobolectricTestRunner.class)
public class DurakPlayWithFriendActivityTest {

    @Test
    public void theFriendsTableIsDealtOnceTheFriendTakesItsPlace() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            // The friend: the stand-in server's own player (user 1), who takes its place at once.
            DurakPlayWithFriendActivity screen = openFor(service, 1L);
            screen.findViewById(R.id.btn_play).performClick();
            // The screen closes only after the server accepts the table, so the result code can be
            // read next.
            JobTestSupport.waitFor(screen::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

            // The player comes up to the new table, the friend sits at the other place.
            Application app = RuntimeEnvironment.getApplication();
            GameActiveTablesActivity game = GameActiveTablesActivityTest.openJoinedGame(app);
            // The table's details are looked up in the game service by the id the fragment shows;
            // its limit must be 0.
            assertEquals(0, service.getGameService().tableManager.getTable(game.tableFragment.tableId).details.limit);
            DurakGameFragment table = (DurakGameFragment) game.tableFragment;
            JobTestSupport.waitFor(() -> GameActiveTablesActivityTest.dealt(table)
                    && GameActiveTablesActivityTest.handOf(table).humanMove != null);
        }
    }

    @Test
    public void theServerRefusesATableWithOneself() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            long userId = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppSettings().userId;
            DurakPlayWithFriendActivity screen = openFor(service, userId);
            screen.findViewById(R.id.btn_play).performClick();
            // The refusal comes back asynchronously as a toast, so the test waits for any toast
            // text before comparing it.
            JobTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("no friend to play with", ShadowToast.getTextOfLatestToast());
            // A refused table leaves the screen open instead of finishing it with a result.
            assertFalse(screen.isFinishing());
        }
    }

    /** The screen as the friends list opens it: the server's rules and the friend to play with. */
    static DurakPlayWithFriendActivity openFor(AppService service, long friendId) throws Exception {
        // Binding to the service directly gives the IAppService interface, without an activity
        // connection.
        IAppService binder = (IAppService) service.onBind(AppService.createServiceIntent(service));
        int gameId = ((BaseApplication) RuntimeEnvironment.getApplication()).getGameId();
        // The rules come through the game service, which waits for the server: off the main thread.
        CompletableFuture<List> rules = CompletableFuture.supplyAsync(() -> {
            try {
                return binder.getGameService().getQuickGameParameters(gameId);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // get() is called only after isDone, so it returns without blocking.
        JobTestSupport.waitFor(rules::isDone);
        assertTrue(!rules.get().isEmpty());
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_PLAY_WITH_FRIEND_PARAMETERS");
        // The raw List of parameters is copied into an ArrayList of Parcelable, which the intent
        // extra needs.
        intent.putParcelableArrayListExtra("generalizedParametersList", new ArrayList<Parcelable>(rules.get()));
        intent.putExtra("invitedUserId", friendId);
        intent.putExtra("invitedUserNick", "friend");
        DurakPlayWithFriendActivity screen = Robolectric.buildActivity(DurakPlayWithFriendActivity.class, intent).setup().get();
        // Callers click play only after the screen has its appService, which the click goes
        // through.
        JobTestSupport.waitFor(() -> screen.appService != null);
        return screen;
    }
}
