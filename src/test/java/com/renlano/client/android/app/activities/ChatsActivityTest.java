/*
 * Drives a two-person chat between the logged-in user (Alice) and the user BOB, whose side the
 * server's MessagingService plays through actAs. First the two become mutual friends: Alice's app
 * names Bob in its roster, and Bob answers with SUBSCRIBED and SUBSCRIBE until the server records
 * BOTH. Then Alice picks Bob in the contact picker, sends a typed text and a smile, and Bob's
 * reply is injected between them. What the server received for Bob is checked with toBob, and what
 * the screen shows is checked with assertMessages. The same three messages must show again in a
 * second chats screen opened from its roster list.
 */
package com.renlano.client.android.app.activities;

import static com.renlano.client.android.app.activities.JobTestSupport.logIn;
import static com.renlano.client.android.app.activities.JobTestSupport.startServer;
import static com.renlano.client.android.app.activities.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.PickSmileDialog;
import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import standin.gameserver.MessagingService;
import unnamed.ApiCompatKt;
import unnamed.ChatController;
import unnamed.FriendshipService;
import unnamed.MessageItem;
import unnamed.MessageType;
import unnamed.PresenceStatus;
import unnamed.RosterItemType;
import unnamed.ServiceMessage;
import unnamed.XmppMessage;

/**
 * A friend picked in the chats screen's contact picker opens the chat with him; a typed message and
 * a smile go to him, and both sides' messages show in order in the open chat and in the chats list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatsActivityTest {
    /**
     * The user id the server's messaging acts as for the friend. It is turned into a jid only
     * through MessagingService.jid.
     */
    private static final long BOB = 900002L;

    @Test
    public void conversationShowsBothSidesInOrder() throws Exception {
        try (GameServer server = startServer()) {
            AppService app = logIn();
            // The session info read next exists only once the messaging session is open.
            waitFor(() -> app.getMessagingService().sessionOpen);
            MessagingService messaging = MessagingService.of(server.protocol());
            long aliceId = app.getMessagingService().getSessionInfo().userId;
            String alice = MessagingService.jid(aliceId);
            // Bob and Alice are friends.
            ((FriendshipService) app.getMessagingService().getBinder()).setRosterName(BOB, "bob");
            // Bob's answers go out only after the server holds Alice's subscription entry for him.
            // Sent earlier, they would answer a request the server has not seen.
            waitFor(() -> messaging.subscription(aliceId, BOB) != null);
            messaging.actAs(BOB, "bob", DurakPlayersActivityTest.presence(PresenceStatus.SUBSCRIBED, alice));
            messaging.actAs(BOB, "bob", DurakPlayersActivityTest.presence(PresenceStatus.SUBSCRIBE, alice));
            // Both subscriptions now stand, so the picker below can list Bob as a friend.
            waitFor(() -> messaging.subscription(BOB, aliceId) == RosterItemType.BOTH);

            ChatsActivity screen = Robolectric.buildActivity(ChatsActivity.class,
                    ApiCompatKt.createPackageIntent("ACTION_OPEN_CHATS")).setup().get();
            // The contact picker lists the friend; picking him opens his chat.
            screen.findViewById(R.id.addContact).performClick();
            // Pending fragment transactions are run so that the picker dialog can be found by its
            // tag right away.
            screen.getFragmentManager().executePendingTransactions();
            PickContactDialog picker = (PickContactDialog) screen.getFragmentManager().findFragmentByTag("pick_contact_dialog");
            // The list must hold exactly one contact, Bob, before position 0 is clicked.
            waitFor(() -> picker.contactList != null && picker.contactList.getAdapter() != null
                    && picker.contactList.getAdapter().getCount() == 1);
            picker.contactList.performItemClick(null, 0, 0);
            waitFor(() -> screen.chatManager.selectedChat != null);
            // The opened chat must be addressed to Bob's jid.
            assertEquals(MessagingService.jid(BOB), screen.chatManager.selectedChat.jid);

            send(screen, "hello bob");
            // Bob replies only after Alice's message has reached the server. This fixes the order
            // in the chat as hello bob, then hi alice.
            waitFor(() -> toBob(messaging).size() == 1);
            messaging.actAs(BOB, "bob", chat(alice, "hi alice"));
            waitFor(() -> screen.chatManager.selectedChat.adapter.getCount() == 2);
            // A smile picked into the next message.
            screen.findViewById(R.id.pickSmile).performClick();
            screen.getFragmentManager().executePendingTransactions();
            PickSmileDialog smiles = (PickSmileDialog) screen.getFragmentManager().findFragmentByTag("pick_smile");
            // The grid can be read only once the dialog's view exists.
            waitFor(() -> smiles.getView() != null);
            ((ViewGroup) smiles.getView().findViewById(R.id.smilesGrid)).getChildAt(0).performClick();
            EditText editor = screen.findViewById(R.id.messageEditor);
            // Picking a smile puts text into the editor. That text is the smile's form as it is
            // sent.
            assertTrue(editor.getText().length() > 0);
            String smile = editor.getText().toString();
            // A null text sends what the editor already holds, which is the smile.
            send(screen, null);
            waitFor(() -> toBob(messaging).size() == 2);
            assertEquals("hello bob", toBob(messaging).get(0));
            assertEquals(smile, toBob(messaging).get(1));

            // Three items now: Alice's text, Bob's reply and the smile.
            waitFor(() -> screen.chatManager.selectedChat.adapter.getCount() == 3);
            assertMessages(screen.chatManager.selectedChat, smile);

            // The chats list opens the same conversation.
            ChatsActivity list = Robolectric.buildActivity(ChatsActivity.class,
                    ApiCompatKt.createPackageIntent("ACTION_OPEN_CHATS")).setup().get();
            // The new screen's roster shows one conversation, the one with Bob.
            waitFor(() -> list.rosterAdapter.getCount() == 1);
            list.chatManager.selectChatAt(0);
            // Selecting the conversation loads its history, so the wait is for all three messages.
            waitFor(() -> list.chatManager.selectedChat != null && list.chatManager.selectedChat.adapter.getCount() == 3);
            assertMessages(list.chatManager.selectedChat, smile);
        }
    }

    /**
     * Checks the three chat items in order. The first two must match both in body and in direction
     * (MINE or NOT_MINE); the third is checked by body only.
     */
    private static void assertMessages(ChatController chat, String smile) {
        IMessage first = ((MessageItem) chat.adapter.getItem(0)).message;
        IMessage second = ((MessageItem) chat.adapter.getItem(1)).message;
        IMessage third = ((MessageItem) chat.adapter.getItem(2)).message;
        assertEquals("hello bob", first.body.toString());
        assertEquals(MessageType.MINE, first.status);
        assertEquals("hi alice", second.body.toString());
        assertEquals(MessageType.NOT_MINE, second.status);
        assertEquals(smile, third.body.toString());
    }

    /** Types the text (null: keeps what the editor holds) and presses the send button beside the editor. */
    private static void send(ChatsActivity screen, String text) {
        EditText editor = screen.findViewById(R.id.messageEditor);
        if (text != null) {
            editor.setText(text);
        }
        // The screen's own send button (roster rows reuse the id).
        ViewGroup bar = (ViewGroup) editor.getParent();
        // Only the children of the editor's own parent are searched. Every child there with the
        // send id is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.sendMessage) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    /** The chat messages that reached Bob, oldest first. */
    private static List<String> toBob(MessagingService messaging) {
        List<String> bodies = new ArrayList<>();
        for (ServiceMessage message : messaging.received(BOB)) {
            // Entries without a message part are skipped, so only chat bodies are counted and
            // ordered.
            if (message.hasMessage) {
                bodies.add(message.message.body);
            }
        }
        return bodies;
    }

    /**
     * Builds the message Bob sends. Each field is set together with its has flag, in the same way
     * toBob reads hasMessage before message.
     */
    private static ServiceMessage chat(String to, String body) {
        XmppMessage message = new XmppMessage();
        message.hasTo = true;
        message.to = to;
        message.hasBody = true;
        message.body = body;
        ServiceMessage chat = new ServiceMessage();
        chat.hasMessage = true;
        chat.message = message;
        return chat;
    }
}
