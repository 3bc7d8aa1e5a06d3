/*
 * Checks the pending dialog screen with a logged-in player and a started game server whose
 * messaging service acts as the other players. bobAsksForFriendship() opens the lobby, has Bob
 * send a subscribe presence and returns the intent the client then starts; each test builds the
 * screen from that intent. One test accepts the request and watches the server's roster. The other
 * turns the screen while Carol's request waits in the app service's dialog queue.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.gameserver.GameServer;
import standin.gameserver.MessagingService;
import unnamed.PresenceStatus;
import unnamed.RosterItemType;

/** A friendship request from another player comes up over the lobby through the app service's dialog queue. */
@RunWith(RobolectricTestRunner.class)
public class PendingDialogActivityTest {
    /**
     * User ids the server acts as for the two other players.
     */
    private static final long BOB = 900007L;
    private static final long CAROL = 900008L;

    @Test
    public void friendshipRequestFromAnotherPlayerIsShownOverTheLobbyAndAccepted() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService app = JobTestSupport.logIn();
            Application application = RuntimeEnvironment.getApplication();
            Intent started = bobAsksForFriendship(server, app);
            long aliceId = app.getMessagingService().getSessionInfo().userId;
            MessagingService messaging = MessagingService.of(server.protocol());
            // The started intent must resolve to the pending dialog screen.
            assertEquals(PendingDialogActivity.class.getName(),
                    application.getPackageManager().resolveActivity(started, 0).activityInfo.name);
            PendingDialogActivity screen =
                    Robolectric.buildActivity(PendingDialogActivity.class, started).setup().get();
            // Runs the main looper's pending work so the dialog fragment is attached and showing.
            shadowOf(Looper.getMainLooper()).idle();
            // The screen's dialog is the friendship request fragment, and it is for Bob.
            PendingFriendshipRequestDialogFragment request = (PendingFriendshipRequestDialogFragment) screen.dialog;
            assertEquals(BOB, request.userId);
            assertTrue(request.getDialog().isShowing());

            JobTestSupport.waitFor(() -> request.friendshipService != null);
            // button1 accepts the request. The server then records a TO subscription between Bob
            // and the player.
            request.getDialog().findViewById(R.id.button1).performClick();
            JobTestSupport.waitFor(() -> messaging.subscription(BOB, aliceId) == RosterItemType.TO);
            // The answered dialog closes its screen.
            JobTestSupport.waitFor(screen::isFinishing);
        }
    }

    @Test
    public void turnedScreenKeepsItsDialogAndTheNextWaits() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService app = JobTestSupport.logIn();
            Application application = RuntimeEnvironment.getApplication();
            Intent started = bobAsksForFriendship(server, app);
            long aliceId = app.getMessagingService().getSessionInfo().userId;
            MessagingService messaging = MessagingService.of(server.protocol());
            ActivityController<PendingDialogActivity> screen =
                    Robolectric.buildActivity(PendingDialogActivity.class, started).setup();
            // Lets the first dialog come up before a second request arrives.
            shadowOf(Looper.getMainLooper()).idle();

            // Carol's request waits in the queue while Bob's is shown.
            messaging.actAs(CAROL, "carol", DurakPlayersActivityTest.presence(PresenceStatus.SUBSCRIBE,
                    MessagingService.jid(aliceId)));
            // The queue holds Carol's request as its only entry while Bob's dialog shows.
            JobTestSupport.waitFor(() -> ((List<?>) app.notificationHelper.dialogHolder.queue).size() == 1);

            // The screen is turned: it comes back with Bob's request, and Carol's still waits.
            // (An unbind calls no onServiceDisconnected on a device.)
            shadowOf(application).setUnbindServiceCallsOnServiceDisconnected(false);
            // recreate() destroys and rebuilds the activity as a turned device does. A second of
            // looper time then lets the new screen bind and show its dialog.
            screen.recreate();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The rebuilt screen shows Bob's request again, and no screen was started for Carol's.
            PendingFriendshipRequestDialogFragment request = (PendingFriendshipRequestDialogFragment) screen.get().dialog;
            assertEquals(BOB, request.userId);
            assertTrue(request.getDialog().isShowing());
            assertNull(shadowOf(application).getNextStartedActivity());
        }
    }

    /**
     * With the lobby open, Bob asks the player for friendship; the intent of the pending dialog
     * screen that the queue starts after its check's delay.
     */
    private static Intent bobAsksForFriendship(GameServer server, AppService app) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Opens the lobby, then waits until the messaging session is open so the presence below
        // reaches the player.
        Robolectric.buildActivity(GameLobbyActivity.class, new Intent(JobTestSupport.lobbyIntent)).setup();
        JobTestSupport.waitFor(() -> app.getMessagingService().sessionOpen);
        long aliceId = app.getMessagingService().getSessionInfo().userId;
        // What the login screens started is done with.
        while (shadowOf(application).getNextStartedActivity() != null) {
        }
        // Bob sends a subscribe presence to the player's jid, which the client takes as a
        // friendship request.
        MessagingService.of(server.protocol()).actAs(BOB, "bob", DurakPlayersActivityTest.presence(
                PresenceStatus.SUBSCRIBE, MessagingService.jid(aliceId)));
        // A one-element array lets the lambda hand back the intent, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        JobTestSupport.waitFor(() -> {
            // Each poll moves the main looper 100 ms, so the queue's delayed check can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (started[0] = shadowOf(application).getNextStartedActivity()) != null;
        });
        return started[0];
    }
}
