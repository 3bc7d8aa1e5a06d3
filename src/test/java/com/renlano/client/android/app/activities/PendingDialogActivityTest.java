/*
 * Drives a logged-in client against a local GameServer and checks a friendship request from start
 * to finish. With the lobby open and the messaging session up, the server's MessagingService sends
 * a presence subscription from BOB to the player's jid. The test waits for the app to start a
 * screen, checks that the package manager resolves it to PendingDialogActivity, builds that
 * activity from the same intent and accepts the dialog it shows. Acceptance is proved on the
 * server side, where BOB's subscription to the player becomes TO, and on the client side, where
 * the screen finishes.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;
import standin.gameserver.MessagingService;
import unnamed.PresenceStatus;
import unnamed.RosterItemType;

/** A friendship request from another player comes up over the lobby through the app service's dialog queue. */
@RunWith(RobolectricTestRunner.class)
public class PendingDialogActivityTest {
    /**
     * The id the server acts as when it sends the request; the dialog must report this same id as
     * its userId.
     */
    private static final long BOB = 900007L;

    @Test
    public void friendshipRequestFromAnotherPlayerIsShownOverTheLobbyAndAccepted() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService app = JobTestSupport.logIn();
            Application application = RuntimeEnvironment.getApplication();
            Robolectric.buildActivity(GameLobbyActivity.class, new Intent(JobTestSupport.lobbyIntent)).setup();
            // Waits for the session to open, because the player's userId read next comes from its
            // session info.
            JobTestSupport.waitFor(() -> app.getMessagingService().sessionOpen);

            long aliceId = app.getMessagingService().getSessionInfo().userId;
            MessagingService messaging = MessagingService.of(server.protocol());
            // What the login screens started is done with.
            while (shadowOf(application).getNextStartedActivity() != null) {
            }
            // The earlier starts have been drained, so the next started activity seen below can
            // only come from this presence.
            messaging.actAs(BOB, "bob", DurakPlayersActivityTest.presence(PresenceStatus.SUBSCRIBE,
                    MessagingService.jid(aliceId)));

            // The queue starts the pending dialog screen after its check's delay, as the manifest resolves it.
            Intent[] started = new Intent[1];
            JobTestSupport.waitFor(() -> {
                // Robolectric's paused main looper runs delayed posts only as its clock is moved,
                // so each poll advances it 100 ms until the queue's delayed start has run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The one-element array lets the lambda hand the found intent out, since a lambda
                // may capture only effectively final locals.
                return (started[0] = shadowOf(application).getNextStartedActivity()) != null;
            });
            assertEquals(PendingDialogActivity.class.getName(),
                    application.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
            PendingDialogActivity screen =
                    Robolectric.buildActivity(PendingDialogActivity.class, started[0]).setup().get();
            // Runs what setup posted to the main looper, so the dialog fragment is attached before
            // screen.dialog is read.
            shadowOf(Looper.getMainLooper()).idle();
            PendingFriendshipRequestDialogFragment request = (PendingFriendshipRequestDialogFragment) screen.dialog;
            assertEquals(BOB, request.userId);
            assertTrue(request.getDialog().isShowing());

            // The accept button is clicked only after the fragment has its friendship service set.
            JobTestSupport.waitFor(() -> request.friendshipService != null);
            request.getDialog().findViewById(R.id.button1).performClick();
            JobTestSupport.waitFor(() -> messaging.subscription(BOB, aliceId) == RosterItemType.TO);
            // The answered dialog closes its screen.
            JobTestSupport.waitFor(screen::isFinishing);
        }
    }
}
