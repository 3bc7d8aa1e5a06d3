package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.fragments.DurakGameResultsDialogFragment;
import com.renlano.client.android.fragments.SaveScreenshotDialog;
import com.renlano.client.android.services.gameservice.entities.GameTable;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import standin.gameserver.GameServer;
import unnamed.ActiveTableManager;
import unnamed.Card;
import unnamed.CardHandController;
import unnamed.BoardRound;
import unnamed.JoinTableTask;
import unnamed.GameServiceStub;
import unnamed.RoundCards;
import unnamed.ServiceAlertDialog;
import unnamed.TableManager;
import unnamed.TableSessionEntry;

/** Joining a table: a missing one shows the server's reason; an existing one opens its game, which is dealt and played. */
@RunWith(RobolectricTestRunner.class)
public class GameActiveTablesActivityTest {

    @Test
    public void joiningAMissingTableShowsTheServersReason() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Application app = RuntimeEnvironment.getApplication();
            DurakCashTablesListActivity list = Robolectric.buildActivity(DurakCashTablesListActivity.class,
                    new Intent("com.calsatix.client.android.app.durak.ACTION_SHOW_CHIPS_CASH_TABLES")).setup().get();
            JobTestSupport.waitFor(() -> list.appService != null);

            JoinTableTask join = JoinTableTask.execute(null, 424242L, list, list.appService.getGameService(), null, true);
            JobTestSupport.waitFor(() -> join.getStatus() == AsyncTask.Status.FINISHED);
            assertEquals("no table 424242", ShadowToast.getTextOfLatestToast());
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                assertFalse(String.valueOf(next.getAction()).endsWith("ACTION_JOIN_GAME"));
            }
        }
    }

    @Test
    public void aJoinedTableIsPlayedToItsEndWithTakeAndDoneAndShowsTheResults() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Application app = RuntimeEnvironment.getApplication();
            DurakCashTablesListActivityTest.createTable();
            DurakCashTablesListActivity list = DurakCashTablesListActivityTest.openList();
            long tableId = ((TableSessionEntry) list.tablesFragment.tablesAdapter.getItem(0)).tableId;

            list.tablesFragment.listView.performItemClick(null, 0, 0);
            // Other screens may have been started before; the game screen is asked for by its action.
            Intent join = started(app, "ACTION_JOIN_GAME");
            assertEquals(GameActiveTablesActivity.class.getName(),
                    app.getPackageManager().resolveActivity(join, 0).activityInfo.name);
            GameActiveTablesActivity game =
                    Robolectric.buildActivity(GameActiveTablesActivity.class, new Intent(join)).setup().get();
            JobTestSupport.waitFor(() -> game.tableFragment != null && game.tableFragment.isAdded());
            DurakGameFragment table = (DurakGameFragment) game.tableFragment;
            assertEquals(tableId, table.tableId);

            // The server seats its own player and deals: six cards in the hand, a trump, the first move ours.
            JobTestSupport.waitFor(() -> dealt(table) && handOf(table).humanMove != null);
            CardHandController hand = handOf(table);
            assertEquals(6, hand.adapter.getCount());
            assertNotNull(table.cardViewProvider.trumpCardView.card);

            // Attack with a card of the hand, clicked as the player would.
            CardView clicked = null;
            for (int i = 0; clicked == null && i < hand.cardsLayout.getChildCount(); i++) {
                View child = hand.cardsLayout.getChildAt(i);
                clicked = child instanceof CardView && ((CardView) child).card != null ? (CardView) child : null;
            }
            assertNotNull("the hand shows its cards", clicked);
            Card attack = clicked.card;
            Object ourMove = hand.humanMove;
            clicked.performClick();

            // The server takes the attack and its player answers: the move comes back to us.
            JobTestSupport.waitFor(() -> advance() && hand.humanMove != null && hand.humanMove != ourMove);
            // The screen: our card left the hand and lies on the table.
            assertEquals(5, hand.adapter.getCount());
            assertEquals(1, table.cardViewProvider.attackDefensePairs.size());
            assertNotNull(table.cardViewProvider.findCardView(attack));
            // The table as the game screen's moves are built from it: our card, and the server's beat or take.
            GameTable played = (GameTable) ((GameServiceStub) table.tableService).service.tableManager.getTable(tableId);
            RoundCards board = (RoundCards) played.gameContext.roundCards;
            assertEquals(1, board.attackCards.size());
            assertTrue(attack.sameAs(board.attackCards.get(0)));
            Card defence = board.defendCards.get(0);
            assertTrue("beaten or taken", defence != null || ((BoardRound) played.gameContext.round).defenderTakes);
            if (defence != null) {
                int trump = board.trumpSuit;
                assertTrue("the beat is by the rules", defence.suit == attack.suit
                        ? defence.value > attack.value : defence.suit == trump);
            }

            // Play on as a player would: take once when defending, say done as soon as offered,
            // else play the first card the move allows; each round the table clears.
            String take = table.getString(R.string.move_text_take);
            boolean took = false;
            boolean saidDone = false;
            while (table.cardViewProvider.timerMillis != -1L) {
                Object offered = hand.humanMove;
                List<Card> onTable = new ArrayList<>(((RoundCards) played.gameContext.roundCards).attackCards);
                int before = hand.adapter.getCount() + onTable.size();
                View button = button(table, take);
                boolean taking = button != null && !took;
                boolean done = !taking && button == null && (button = button(table, null)) != null;
                if (taking || done) {
                    took |= taking;
                    saidDone |= done;
                    button.performClick();
                } else if (!playCard(table, hand)) {
                    button.performClick();
                }
                JobTestSupport.waitFor(() -> advance() && (table.cardViewProvider.timerMillis == -1L
                        || hand.humanMove != null && hand.humanMove != offered));
                if ((taking || done) && table.cardViewProvider.timerMillis != -1L) {
                    // The round is over: its cards left the table, for the taker's hand or the discard pile.
                    for (Card card : onTable) {
                        assertNull(table.cardViewProvider.findCardView(card));
                    }
                    assertTrue(!taking || hand.adapter.getCount() >= before);
                }
            }
            assertTrue(took && saidDone);

            // The party's results: the app shows the dialog the game screen queued, with our own result.
            Intent[] shown = new Intent[1];
            JobTestSupport.waitFor(() -> {
                for (Intent next; shown[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    shown[0] = next.hasExtra("dialogFragmentClass") ? next : null;
                }
                return shown[0] != null;
            });
            PendingDialogActivity dialogs = Robolectric.buildActivity(PendingDialogActivity.class, new Intent(shown[0])).setup().get();
            DurakGameResultsDialogFragment results = (DurakGameResultsDialogFragment) dialogs.dialog;
            assertTrue(results.isAdded() && results.playerInvolved);

            // The table waits again; leaving it: the server lets the player go and the screen closes.
            game.findViewById(R.id.btnLeaveTable).performClick();
            JobTestSupport.waitFor(game::isFinishing);
        }
    }

    @Test
    public void theTableScreenSavesAScreenshotAndInvitesAFriend() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Application app = RuntimeEnvironment.getApplication();
            DurakCashTablesListActivityTest.createTable();
            DurakCashTablesListActivity list = DurakCashTablesListActivityTest.openList();
            list.tablesFragment.listView.performItemClick(null, 0, 0);
            GameActiveTablesActivity game = openJoinedGame(app);
            DurakGameFragment table = (DurakGameFragment) game.tableFragment;

            // The screenshot dialog, with its save button, closes on cancel.
            game.findViewById(R.id.btnMakeScreenshot).performClick();
            JobTestSupport.waitFor(() -> advance() && table.getFragmentManager().findFragmentByTag("save_screenshot") != null);
            SaveScreenshotDialog shot = (SaveScreenshotDialog) table.getFragmentManager().findFragmentByTag("save_screenshot");
            assertNotNull(shot.saveButton);
            // Share hands the screenshot just taken to the chooser, readable through its content Uri.
            shot.getDialog().findViewById(R.id.share).performClick();
            Intent send = started(app, "CHOOSER").getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(app.getString(R.string.save_screenshot_dialog_share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(app.getString(R.string.save_screenshot_dialog_share_text), send.getStringExtra(Intent.EXTRA_TEXT));
            try (InputStream in = app.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
                assertArrayEquals(shot.getScreenshotBytes(), in.readAllBytes());
            }
            shot.getDialog().findViewById(R.id.btn_cancel).performClick();
            JobTestSupport.waitFor(() -> advance() && table.getFragmentManager().findFragmentByTag("save_screenshot") == null);

            // Invite: the friends to invite open in their list.
            game.findViewById(R.id.inviteToTable).performClick();
            Intent invite = started(app, "ACTION_INVITE_TO_TABLE");
            assertEquals(DurakPickPlayerToInviteActivity.class.getName(),
                    app.getPackageManager().resolveActivity(invite, 0).activityInfo.name);
            DurakPickPlayerToInviteActivity pick =
                    Robolectric.buildActivity(DurakPickPlayerToInviteActivity.class, new Intent(invite)).setup().get();
            DurakPickPlayerToInviteActivity.PickFriendToInviteListFragment friends =
                    (DurakPickPlayerToInviteActivity.PickFriendToInviteListFragment) pick.getFragmentManager().findFragmentByTag("pickFriendToInvite");
            assertTrue(friends.isAdded() && friends.listView.getAdapter() == friends.friendsAdapter);

            // The player picked there comes back to the table, which sends the invitation.
            JobTestSupport.waitFor(() -> table.tableService != null);
            pick.onUserPicked(424242L, "Friend");
            assertTrue(pick.isFinishing());
            shadowOf(game).receiveResult(invite, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
            JobTestSupport.waitFor(() -> advance()
                    && app.getString(R.string.invite_user_to_table_success, "Friend").equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void aTableBeyondTheLimitOpensTheOverflowDialogWhichLeavesTheChosenTable() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Application app = RuntimeEnvironment.getApplication();
            for (int i = 0; i < 5; i++) {
                DurakCashTablesListActivityTest.createTable();
            }
            DurakCashTablesListActivity list = DurakCashTablesListActivityTest.openList();
            JobTestSupport.waitFor(() -> list.tablesFragment.tablesAdapter.getCount() == 5);
            // Four tables open their game screens; the fifth asks which one to give up.
            for (int i = 0; i < 4; i++) {
                list.tablesFragment.listView.performItemClick(null, i, 0);
                started(app, "ACTION_JOIN_GAME");
                // A join still in flight takes no other (JoinTableTask): the next tap waits for it.
                JobTestSupport.waitFor(() -> list.tablesFragment.pendingLaunch.getStatus() == AsyncTask.Status.FINISHED);
            }
            list.tablesFragment.listView.performItemClick(null, 4, 0);
            // The pending dialogs are looked at 100 ms after one is queued, on the main looper's clock.
            JobTestSupport.waitFor(() -> list.tablesFragment.pendingLaunch.getStatus() == AsyncTask.Status.FINISHED && advance());
            PendingDialogActivity dialogs = Robolectric.buildActivity(PendingDialogActivity.class,
                    new Intent(started(app, "dialogFragmentClass"))).setup().get();
            GameActivitiesOverflowActivity.PendingDialogFragment overflow =
                    (GameActivitiesOverflowActivity.PendingDialogFragment) dialogs.dialog;
            assertTrue(overflow.isAdded());
            long left = ((TableSessionEntry) list.tablesFragment.tablesAdapter.getItem(0)).tableId;
            long pending = ((TableSessionEntry) list.tablesFragment.tablesAdapter.getItem(4)).tableId;

            // Choosing the first table and OK: it is left, and the new table opens in its slot.
            overflow.activeTableRadioGroup.check(0);
            ((ServiceAlertDialog) overflow.getDialog()).positiveButton.performClick();
            started(app, "ACTION_JOIN_GAME");
            TableManager tables = ((GameServiceStub) list.appService.getGameService()).service.tableManager;
            JobTestSupport.waitFor(() -> advance() && tables.getTable(left) == null);
            assertEquals(pending, ((ActiveTableManager) tables.handler).slots[0].tableId);
        }
    }

    @Test
    public void aHandTakesTheViewItsAdapterMakesInsteadOfTheOfferedOne() {
        CardsLayout hand = new CardsLayout(RuntimeEnvironment.getApplication());
        hand.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100));
        // An adapter that makes a new card view on each call.
        BaseAdapter cards = new BaseAdapter() {
            public int getCount() { return 1; }
            public Object getItem(int position) { return null; }
            public long getItemId(int position) { return position; }
            public View getView(int position, View convertView, ViewGroup parent) { return new View(parent.getContext()); }
        };
        hand.setAdapter(cards);
        hand.measure(0, 0);
        View first = hand.getChildAt(0);
        cards.notifyDataSetChanged();
        hand.measure(0, 0);
        assertEquals(1, hand.getChildCount());
        assertNull(first.getParent());
    }

    /** The game screen that the client asks for by its action once a table is joined, its table shown. */
    static GameActiveTablesActivity openJoinedGame(Application app) throws InterruptedException {
        GameActiveTablesActivity game = Robolectric.buildActivity(GameActiveTablesActivity.class,
                new Intent(started(app, "ACTION_JOIN_GAME"))).setup().get();
        JobTestSupport.waitFor(() -> game.tableFragment != null && game.tableFragment.isAdded());
        return game;
    }

    /** The next started intent with the action (or the extra), skipping others. */
    private static Intent started(Application app, String actionOrExtra) throws InterruptedException {
        Intent[] found = new Intent[1];
        JobTestSupport.waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                boolean match = next.hasExtra(actionOrExtra) || next.getAction() != null && next.getAction().endsWith(actionOrExtra);
                found[0] = match ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The shown move button with the text, or any when text is null. */
    static View button(DurakGameFragment table, String text) {
        ViewGroup buttons = table.actionButtons.container;
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View button = buttons.getChildAt(i);
            if (text == null || text.contentEquals(((TextView) button).getText())) {
                return button;
            }
        }
        return null;
    }

    /** Clicks the first card of the hand that the offered move allows, and its target if it has a choice. */
    static boolean playCard(DurakGameFragment table, CardHandController hand) {
        for (int i = 0; i < hand.cardsLayout.getChildCount(); i++) {
            View child = hand.cardsLayout.getChildAt(i);
            Card card = child instanceof CardView ? ((CardView) child).card : null;
            if (card != null && hand.humanMove.pending.containsKey(new IDurakCard(card))) {
                List targets = (List) hand.humanMove.pending.get(new IDurakCard(card));
                child.performClick();
                if (targets != null && targets.size() > 1) {
                    table.cardViewProvider.findCardView(((IDurakCard) targets.get(0)).card).performClick();
                }
                return true;
            }
        }
        return false;
    }

    static CardHandController handOf(DurakGameFragment table) {
        return table.getCurrentPlace() == null ? null : table.getCurrentPlace().tableViews;
    }

    /** The deal's animations run on the main looper's clock. */
    static boolean dealt(DurakGameFragment table) {
        advance();
        CardHandController hand = handOf(table);
        return hand != null && hand.adapter != null && hand.adapter.getCount() == 6;
    }

    static boolean advance() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }
}
