package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.registration.GuestLoginUidActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import standin.gameserver.GameServer;
import standin.gameserver.MessagingService;
import unnamed.ApiCompatKt;
import unnamed.PresenceStatus;
import unnamed.RosterItemType;
import unnamed.ServiceMessage;
import unnamed.UserItem;
import unnamed.WhateverMessage;

/** The friends list: a friendship asked for, granted and returned by the other player shows until removed. */
@RunWith(RobolectricTestRunner.class)
public class DurakPlayersActivityTest {
    private static final long BOB = 900001L;

    @Test
    public void mutualFriendshipShowsTheFriendUntilRemoved() throws Exception {
        try (GameServer server = startServer()) {
            AppService app = logIn();
            waitFor(() -> app.getMessagingService().sessionOpen);
            MessagingService messaging = MessagingService.of(server.protocol());
            messaging.actAs(BOB, "bob", presence(PresenceStatus.AVAILABLE, null));

            DurakPlayersActivity screen = Robolectric.buildActivity(DurakPlayersActivity.class,
                    ApiCompatKt.createPackageIntent("ACTION_SHOW_FRIENDS")).setup().get();
            BuddiesFragment buddies = (BuddiesFragment) screen.getFragmentManager().findFragmentByTag("tab_buddies");
            waitFor(() -> buddies.buddiesService != null);
            // What the "add to friends" command of a player row calls.
            buddies.buddiesService.setRosterName(BOB, "bob");
            String alice = MessagingService.jid(app.getMessagingService().getSessionInfo().userId);
            waitFor(() -> messaging.received(BOB).stream().anyMatch(m -> m.hasPresence
                    && m.presence.value == PresenceStatus.SUBSCRIBE && m.presence.from.startsWith(alice)));
            assertEquals(0, buddies.buddiesAdapter.getItemsCount());

            // Bob grants the request and asks back; the app grants his at once.
            messaging.actAs(BOB, "bob", presence(PresenceStatus.SUBSCRIBED, alice));
            messaging.actAs(BOB, "bob", presence(PresenceStatus.SUBSCRIBE, alice));
            waitFor(() -> buddies.buddiesAdapter.getItemsCount() == 1);
            UserItem friend = (UserItem) buddies.buddiesAdapter.getRow(0);
            assertEquals(BOB, friend.userId);
            assertEquals("bob", friend.getNick());
            assertEquals(RosterItemType.BOTH, friend.entry.subscription);

            // What "remove from friends" calls: the row goes, and Bob no longer has Alice either.
            buddies.buddiesService.removeRosterEntry(BOB);
            waitFor(() -> buddies.buddiesAdapter.getItemsCount() == 0);
            long aliceId = app.getMessagingService().getSessionInfo().userId;
            waitFor(() -> messaging.subscription(BOB, aliceId) == RosterItemType.NONE);
        }
    }

    static ServiceMessage presence(PresenceStatus status, String to) {
        WhateverMessage presence = new WhateverMessage(0);
        presence.hasValue = true;
        presence.value = status;
        if (to != null) {
            presence.hasDetail = true;
            presence.detail = to;
        }
        ServiceMessage message = new ServiceMessage();
        message.hasPresence = true;
        message.presence = presence;
        return message;
    }

    /** A guest logs in as in LoginActivityTest; returns the app service the screens bind to. */
    static AppService logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(launch).getNextStartedActivity();
        Intent serviceIntent = AppService.createServiceIntent(app);
        ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, AppService.class), service.get().onBind(serviceIntent));

        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginScreen.findViewById(R.id.btn_play).performClick();
        ShadowActivity.IntentForResult guest = shadowOf(loginScreen).getNextStartedActivityForResult();
        GuestLoginUidActivity guestScreen = Robolectric.buildActivity(GuestLoginUidActivity.class, guest.intent).setup().get();
        guestScreen.findViewById(R.id.btn_login).performClick();
        ShadowActivity.IntentForResult progress = shadowOf(guestScreen).getNextStartedActivityForResult();
        GameLoginProgressActivity progressScreen =
                Robolectric.buildActivity(GameLoginProgressActivity.class, progress.intent).setup().get();
        waitFor(progressScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(progressScreen).getResultCode());
        return service.get();
    }

    /** The stand-in server on the port of the app's server list, once no other test run holds it. */
    static GameServer startServer() throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                return GameServer.start(7000);
            } catch (java.net.BindException e) {
                if (attempt == 300) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
