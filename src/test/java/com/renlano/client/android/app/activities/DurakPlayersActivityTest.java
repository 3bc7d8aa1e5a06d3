/*
 * Drives the players screen under Robolectric against a local game server started by
 * JobTestSupport, in one test that runs the whole friendship round trip in order. The logged-in
 * user asks Bob for friendship through the buddies service, and the server's MessagingService
 * plays Bob's replies. After each step the test polls the buddies adapter with waitFor until the
 * roster matches, then checks the online players tab and the nick search. presence builds the
 * ServiceMessage carrying a presence status and an optional recipient, and the chips test reuses
 * it.
 */
package com.renlano.client.android.app.activities;

import static com.renlano.client.android.app.activities.JobTestSupport.logIn;
import static com.renlano.client.android.app.activities.JobTestSupport.startServer;
import static com.renlano.client.android.app.activities.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.RandomOnlinePlayersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import standin.gameserver.MessagingService;
import standin.gameserver.ProfileService;
import unnamed.ApiCompatKt;
import unnamed.PresenceStatus;
import unnamed.RosterContact;
import unnamed.RosterItemType;
import unnamed.SearchUserItem;
import unnamed.ServiceMessage;
import unnamed.UserItem;
import unnamed.WhateverMessage;

/**
 * The players screen: a friendship asked for, granted and returned by the other player shows until
 * removed; the online players tab and a search by nick list the server's players.
 */
@RunWith(RobolectricTestRunner.class)
public class DurakPlayersActivityTest {
    /**
     * Server-side user id under which MessagingService acts as Bob; it serves as the roster key
     * and for reading what Bob received.
     */
    private static final long BOB = 900001L;

    @Test
    public void friendsOnlinePlayersAndNickSearchListRealPlayers() throws Exception {
        // try-with-resources closes the server when the test ends, even after a failed assertion.
        try (GameServer server = startServer()) {
            AppService app = logIn();
            // The client's messaging session must be open before Bob's presence and the roster
            // requests can reach it.
            waitFor(() -> app.getMessagingService().sessionOpen);
            MessagingService messaging = MessagingService.of(server.protocol());
            // Bob announces himself available with no recipient, so he counts as online for the
            // online players check further down.
            messaging.actAs(BOB, "bob", presence(PresenceStatus.AVAILABLE, null));

            DurakPlayersActivity screen = Robolectric.buildActivity(DurakPlayersActivity.class,
                    ApiCompatKt.createPackageIntent("ACTION_SHOW_FRIENDS")).setup().get();
            BuddiesFragment buddies = (BuddiesFragment) screen.getFragmentManager().findFragmentByTag("tab_buddies");
            // The service is bound after setup, so the field stays null until the fragment has
            // connected.
            waitFor(() -> buddies.buddiesService != null);
            // What the "add to friends" command of a player row calls.
            buddies.buddiesService.setRosterName(BOB, "bob");
            String alice = MessagingService.jid(app.getMessagingService().getSessionInfo().userId);
            // Polls until Bob has received a SUBSCRIBE presence from Alice; startsWith lets the
            // sender carry more after Alice's jid.
            waitFor(() -> messaging.received(BOB).stream().anyMatch(m -> m.hasPresence
                    && m.presence.value == PresenceStatus.SUBSCRIBE && m.presence.from.startsWith(alice)));
            // A request alone adds no row: the friends list stays empty until the subscription
            // runs both ways.
            assertEquals(0, buddies.buddiesAdapter.getItemsCount());

            // Bob grants the request and asks back; the app grants his at once.
            messaging.actAs(BOB, "bob", presence(PresenceStatus.SUBSCRIBED, alice));
            messaging.actAs(BOB, "bob", presence(PresenceStatus.SUBSCRIBE, alice));
            // Only after both SUBSCRIBED and SUBSCRIBE from Bob does exactly one row appear, with
            // subscription BOTH as checked below.
            waitFor(() -> buddies.buddiesAdapter.getItemsCount() == 1);
            UserItem friend = (UserItem) buddies.buddiesAdapter.getRow(0);
            assertEquals(BOB, friend.userId);
            assertEquals("bob", friend.getNick());
            assertEquals(RosterItemType.BOTH, friend.entry.subscription);

            // What "remove from friends" calls: the row goes, and Bob no longer has Alice either.
            buddies.buddiesService.removeRosterEntry(BOB);
            waitFor(() -> buddies.buddiesAdapter.getItemsCount() == 0);
            long aliceId = app.getMessagingService().getSessionInfo().userId;
            // Checks the server side as well: after removal, Bob's subscription to Alice drops to
            // NONE.
            waitFor(() -> messaging.subscription(BOB, aliceId) == RosterItemType.NONE);

            // Bob is online: the online players tab lists him, and not Alice herself.
            screen.tabHost.setCurrentTabByTag("tab_online_players");
            // online(screen) is checked for null before its adapter is read; one item means Bob
            // only, since Alice is not listed.
            waitFor(() -> online(screen) != null && online(screen).usersAdapter.itemCount() == 1);
            assertEquals("bob", ((RosterContact) online(screen).usersAdapter.getItem(0)).getDisplayName());

            // A search by nick in the friends tab finds him.
            ProfileService.of(server.protocol()).addPlayer(BOB, "bobby");
            screen.tabHost.setCurrentTabByTag("tab_buddies");
            // Upper-case BBY is expected to match bobby, so the search must ignore case and match
            // inside the nick.
            buddies.filterInput.setText("BBY");
            buddies.findBuddiesButton.performClick();
            // No waitFor here: the result list is expected to be filled by the time performClick
            // returns.
            assertEquals(1, buddies.usersAdapter.itemCount());
            assertEquals("bobby", ((SearchUserItem) buddies.usersAdapter.getItem(0)).getName());
        }
    }

    /**
     * The fragment is looked up by tag on each call because it may not exist until its tab has
     * been selected.
     */
    private static RandomOnlinePlayersFragment online(DurakPlayersActivity screen) {
        return (RandomOnlinePlayersFragment) screen.getFragmentManager().findFragmentByTag("tab_online_players");
    }

    /**
     * The status is always set; the recipient jid goes into detail only when to is non-null, so
     * null leaves detail unset, as in the plain availability announcement.
     */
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
}
