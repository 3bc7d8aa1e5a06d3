package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ChatNotificationButton;

import java.util.function.Predicate;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.ActionService;
import standin.gameserver.CareerService;
import standin.gameserver.GameServer;
import standin.gameserver.MessagingService;
import unnamed.AppSettings;
import unnamed.LogoutReason;
import unnamed.PresenceStatus;
import unnamed.StringUtils;
import unnamed.RosterItemType;

/**
 * After a guest login the lobby shows the nick that the game server gave the new account, its views lead
 * to the lobby's screens, and a friendship request from another player comes up over it through the app
 * service's dialog queue.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLobbyActivityTest {
    private static final long BOB = 900007L;

    @Test
    public void lobbyShowsTheNickOfTheLoggedInUser() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            long userId = ((BaseApplication) lobby.getApplication()).getAppSettings().userId;
            assertEquals("guest" + userId, ((TextView) lobby.findViewById(R.id.nick)).getText().toString());
        }
    }

    @Test
    public void lobbyViewsOpenGiftsFriendsChatsAndTheMegaBonus() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            JobTestSupport.waitFor(() -> lobby.appService != null);
            View root = lobby.getWindow().getDecorView();

            open(lobby.findViewById(R.id.gifts), DurakSendChipsActivity.class);
            open(find(root, v -> v instanceof TextView && "Friends".contentEquals(((TextView) v).getText())),
                    DurakPlayersActivity.class);
            open(find(root, v -> v instanceof ChatNotificationButton), ChatsActivity.class);
            View dashboard = lobby.getFragmentManager().findFragmentByTag("megaBonusDashboard").getView();
            open(dashboard.findViewById(R.id.mainLayout), MegaBonusActivity.class);
        }
    }

    /** Taps the view; the screen it asks for resolves through the manifest to the class and opens. */
    private static void open(View view, Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what was asked for before the tap
        }
        view.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        assertNotNull(Robolectric.buildActivity(screen, new Intent(started)).setup().get());
    }

    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void friendshipRequestFromAnotherPlayerIsShownOverTheLobbyAndAccepted() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService app = JobTestSupport.logIn();
            // The login started the app service; the platform hands it the start.
            Application application = RuntimeEnvironment.getApplication();
            app.onStartCommand(shadowOf(application).getNextStartedService(), 0, 1);
            Robolectric.buildActivity(GameLobbyActivity.class, new Intent(JobTestSupport.lobbyIntent)).setup();
            JobTestSupport.waitFor(() -> app.getMessagingService().sessionOpen);

            long aliceId = app.getMessagingService().getSessionInfo().userId;
            MessagingService messaging = MessagingService.of(server.protocol());
            // What the login screens started is done with.
            while (shadowOf(application).getNextStartedActivity() != null) {
            }
            messaging.actAs(BOB, "bob", DurakPlayersActivityTest.presence(PresenceStatus.SUBSCRIBE,
                    MessagingService.jid(aliceId)));

            // The queue starts the pending dialog screen after its check's delay, as the manifest resolves it.
            Intent[] started = new Intent[1];
            JobTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return (started[0] = shadowOf(application).getNextStartedActivity()) != null;
            });
            assertEquals(PendingDialogActivity.class.getName(),
                    application.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
            PendingDialogActivity screen =
                    Robolectric.buildActivity(PendingDialogActivity.class, started[0]).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            PendingFriendshipRequestDialogFragment request = (PendingFriendshipRequestDialogFragment) screen.dialog;
            assertEquals(BOB, request.userId);
            assertTrue(request.getDialog().isShowing());

            JobTestSupport.waitFor(() -> request.friendshipService != null);
            request.getDialog().findViewById(R.id.button1).performClick();
            JobTestSupport.waitFor(() -> messaging.subscription(BOB, aliceId) == RosterItemType.TO);
            // The answered dialog closes its screen.
            JobTestSupport.waitFor(screen::isFinishing);
        }
    }

    @Test
    public void playerOfLevelFiveIsOfferedTheSpecialOfferInTheLobbyAndItsDialog() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService app = JobTestSupport.logIn();
            Application application = RuntimeEnvironment.getApplication();
            app.onStartCommand(shadowOf(application).getNextStartedService(), 0, 1);
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            AppSettings settings = ((BaseApplication) application).getAppSettings();
            JobTestSupport.waitFor(() -> settings.level == 1);

            // Games on the server raise the player to level 5. The next session reads the level while it
            // checks for an offer; the one after it asks for the offer at level 5.
            CareerService.of(server.protocol()).setLevel(settings.userId, 5);
            server.kick(settings.userId, LogoutReason.SHUTDOWN_SERVICE, "restart", 0);
            JobTestSupport.waitFor(() -> settings.level == 5);
            server.kick(settings.userId, LogoutReason.SHUTDOWN_SERVICE, "restart", 0);
            int[] row = {-1};
            JobTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (int i = 0; i < lobby.tournamentsAdapter.getCount(); i++) {
                    if (lobby.tournamentsAdapter.getItem(i) == lobby.tournamentsAdapter.specialOfferHolder.dataItem) {
                        row[0] = i;
                    }
                }
                return row[0] >= 0;
            });
            // The player taps the offer's row; the app's dialog queue shows the offer.
            View offerRow = lobby.tournamentsList.getChildAt(row[0] - lobby.tournamentsList.b);
            float x = offerRow.getLeft() + offerRow.getWidth() / 2f;
            long now = SystemClock.uptimeMillis();
            lobby.tournamentsList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
            lobby.tournamentsList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
            shadowOf(Looper.getMainLooper()).idle();
            PendingDialogActivity[] shown = new PendingDialogActivity[1];
            JobTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent started = shadowOf(application).getNextStartedActivity();
                if (started != null && PendingDialogActivity.class.getName().equals(
                        application.getPackageManager().resolveActivity(started, 0).activityInfo.name)) {
                    shown[0] = Robolectric.buildActivity(PendingDialogActivity.class, started).setup().get();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return shown[0] != null && shown[0].dialog instanceof SpecialOfferDialog;
            });
            SpecialOfferDialog offer = (SpecialOfferDialog) shown[0].dialog;
            assertTrue(offer.getDialog().isShowing());
            JobTestSupport.waitFor(() -> offer.specialOfferInfo != null);
            assertEquals(StringUtils.amountFormat.format(ActionService.SPECIAL_OFFER_BONUS),
                    ((TextView) offer.dialogView.findViewById(R.id.specialOfferCoinsLabel)).getText().toString());
        }
    }
}
