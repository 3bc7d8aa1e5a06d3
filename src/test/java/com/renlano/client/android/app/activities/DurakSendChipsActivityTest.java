/*
 * Checks the chips sending screen against a local game server, reading balances and waiting gifts
 * straight from the server's ChipsService to confirm what the screen shows. The first two tests
 * build the same state with screenWithFriendBob, which makes Bob a known player and a two-way
 * friend through the same subscribe handshake as the players test. They then tap his row with
 * tapFirstFriend. The third test has Bob send a gift first and takes it from the received list.
 * The screen's balance is read from the tag of chipsText, which holds the number as a Long.
 */
package com.renlano.client.android.app.activities;

import static com.renlano.client.android.app.activities.JobTestSupport.logIn;
import static com.renlano.client.android.app.activities.JobTestSupport.startServer;
import static com.renlano.client.android.app.activities.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.SendChipsActivity.ReceiveChipsListFragment;
import com.renlano.client.android.app.activities.SendChipsActivity.SendChipsFriendsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.gameserver.ChipsService;
import standin.gameserver.GameServer;
import standin.gameserver.MessagingService;
import standin.gameserver.ProfileService;
import unnamed.AppSettings;
import unnamed.CurrencyAmountMessage;
import unnamed.HeaderMessage;
import unnamed.MoneyOperationInfo;
import unnamed.PresenceStatus;
import unnamed.ResultCodes;

/** Sending chips: a tap on a friend moves chips to that friend, or shows the server's refusal; a received gift is taken once. */
@RunWith(RobolectricTestRunner.class)
public class DurakSendChipsActivityTest {
    /**
     * Bob's server-side user id, used for his profile, the roster entry and the gift lookups.
     */
    private static final long BOB = 900002L;

    @Test
    public void tapOnAFriendSendsChipsAndTheBalanceGoesDown() throws Exception {
        try (GameServer server = startServer()) {
            AppService app = logIn();
            AppSettings settings = ((BaseApplication) app.getApplication()).getAppSettings();
            ChipsService chips = ChipsService.of(server.protocol());
            // Server balance before any action; the screen must show this same value before the
            // tap.
            long before = chips.balance(settings.userId);
            DurakSendChipsActivity screen = screenWithFriendBob(server, app);
            // The tag holds the shown balance as a Long, so it is compared through Long.valueOf.
            waitFor(() -> Long.valueOf(before).equals(screen.chipsText.getTag()));

            tapFirstFriend(screen);
            // If the balance starts at B, one send leaves B minus SEND_AMOUNT, both on screen and
            // on the server.
            long after = before - ChipsService.SEND_AMOUNT;
            waitFor(() -> Long.valueOf(after).equals(screen.chipsText.getTag()));
            assertEquals(after, chips.balance(settings.userId));
            // The chips are not credited to Bob at once; they wait as exactly one gift for him to
            // take.
            assertEquals(1, chips.waitingGifts(BOB).size());
        }
    }

    @Test
    public void tooFewChipsAreRefusedAndNothingMoves() throws Exception {
        try (GameServer server = startServer()) {
            AppService app = logIn();
            AppSettings settings = ((BaseApplication) app.getApplication()).getAppSettings();
            ChipsService chips = ChipsService.of(server.protocol());
            // One chip short of SEND_AMOUNT, so the server must refuse the transfer.
            chips.setBalance(settings.userId, ChipsService.SEND_AMOUNT - 1);
            DurakSendChipsActivity screen = screenWithFriendBob(server, app);

            tapFirstFriend(screen);
            // The refusal reaches the user only as a toast; waitFor ends once its text appears.
            waitFor(() -> "Not enough chips to send".equals(ShadowToast.getTextOfLatestToast()));
            // Nothing moved: the balance stays at SEND_AMOUNT - 1 and Bob has no waiting gift.
            assertEquals(ChipsService.SEND_AMOUNT - 1, chips.balance(settings.userId));
            assertEquals(0, chips.waitingGifts(BOB).size());
        }
    }

    @Test
    public void receivedChipsAreTakenOnce() throws Exception {
        try (GameServer server = startServer()) {
            AppService app = logIn();
            AppSettings settings = ((BaseApplication) app.getApplication()).getAppSettings();
            ChipsService chips = ChipsService.of(server.protocol());
            long before = chips.balance(settings.userId);
            ProfileService.of(server.protocol()).addPlayer(BOB, "bob");
            // A null result means the send as Bob went through; the gift then waits for the
            // logged-in user.
            assertNull(chips.sendAs(BOB, "bob", settings.userId));
            // The id of the first waiting gift, kept so it can be asked about again after it has
            // been taken.
            int gift = chips.waitingGifts(settings.userId).get(0);

            DurakSendChipsActivity screen = Robolectric.buildActivity(DurakSendChipsActivity.class,
                    new Intent(app, DurakSendChipsActivity.class)).setup().get();
            ReceiveChipsListFragment received =
                    (ReceiveChipsListFragment) screen.getFragmentManager().findFragmentByTag("receivedChips");
            // The received list loads from the server; exactly one row is expected, Bob's gift.
            waitFor(() -> received.receivedChipsAdapter.items.size() == 1);
            // Called before listView is used, as tapFirstFriend also does.
            received.ensureListView();
            received.listView.performItemClick(null, 0, 0L);
            // Taking the gift adds SEND_AMOUNT: the expected balance is before plus that amount.
            long after = before + ChipsService.SEND_AMOUNT;
            waitFor(() -> Long.valueOf(after).equals(screen.chipsText.getTag()));
            assertEquals(after, chips.balance(settings.userId));
            // The gift is gone: taking it again is refused and moves nothing.
            assertFalse(ResultCodes.isSuccess((HeaderMessage) received.moneyService.getOperationStatus(gift).message));
            assertEquals(after, chips.balance(settings.userId));
            // The take stands in the user's operations; Bob's account shows what he sent.
            MoneyOperationInfo taken = (MoneyOperationInfo) received.moneyService.getOperationRecords(0).get(0).message;
            assertEquals(ChipsService.SEND_AMOUNT, taken.amount - taken.previousAmount);
            // Bob started with START_CHIPS and sent one gift, so his first account record shows
            // START_CHIPS minus SEND_AMOUNT.
            assertEquals(ChipsService.START_CHIPS - ChipsService.SEND_AMOUNT,
                    ((CurrencyAmountMessage) received.moneyService.getAccountRecords(BOB).get(0).message).amount);
        }
    }

    /** The screen, once Bob, a player the server knows, is a two-way friend listed on it. */
    private static DurakSendChipsActivity screenWithFriendBob(GameServer server, AppService app) throws Exception {
        // Bob must be known to the profile service before he can be a listed friend.
        ProfileService.of(server.protocol()).addPlayer(BOB, "bob");
        waitFor(() -> app.getMessagingService().sessionOpen);
        MessagingService messaging = MessagingService.of(server.protocol());
        messaging.actAs(BOB, "bob", DurakPlayersActivityTest.presence(PresenceStatus.AVAILABLE, null));

        DurakSendChipsActivity screen = Robolectric.buildActivity(DurakSendChipsActivity.class,
                new Intent(app, DurakSendChipsActivity.class)).setup().get();
        SendChipsFriendsListFragment friends =
                (SendChipsFriendsListFragment) screen.getFragmentManager().findFragmentByTag("sendChipsFriends");
        // Both services are bound after setup: the friends list needs friendsService, and the tap
        // needs moneyService.
        waitFor(() -> friends.friendsService != null && friends.moneyService != null);
        friends.friendsService.setRosterName(BOB, "bob");
        String alice = MessagingService.jid(app.getMessagingService().getSessionInfo().userId);
        // Same handshake as the players test: wait for Alice's request to reach Bob, then Bob
        // grants it and asks back, and only then does the list hold one row.
        waitFor(() -> messaging.received(BOB).stream().anyMatch(m -> m.hasPresence
                && m.presence.value == PresenceStatus.SUBSCRIBE && m.presence.from.startsWith(alice)));
        messaging.actAs(BOB, "bob", DurakPlayersActivityTest.presence(PresenceStatus.SUBSCRIBED, alice));
        messaging.actAs(BOB, "bob", DurakPlayersActivityTest.presence(PresenceStatus.SUBSCRIBE, alice));
        waitFor(() -> friends.friendsAdapter.getItemsCount() == 1);
        return screen;
    }

    /** What a tap on the first row of the friends list does. */
    private static void tapFirstFriend(DurakSendChipsActivity screen) {
        SendChipsFriendsListFragment friends =
                (SendChipsFriendsListFragment) screen.getFragmentManager().findFragmentByTag("sendChipsFriends");
        friends.ensureListView();
        // No view, position 0 and id 0 select the first row, which is Bob's, the only friend.
        friends.listView.performItemClick(null, 0, 0L);
    }
}
