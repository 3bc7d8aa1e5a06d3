package com.renlano.client.android.app.activities;

import static com.renlano.client.android.app.activities.JobTestSupport.logIn;
import static com.renlano.client.android.app.activities.JobTestSupport.startServer;
import static com.renlano.client.android.app.activities.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import standin.gameserver.MessagingService;
import unnamed.ApiCompatKt;
import unnamed.ServiceMessage;

/** A chat opened on a player: the typed message goes to that player, from the user. */
@RunWith(RobolectricTestRunner.class)
public class ChatsActivityTest {
    private static final long BOB = 900002L;

    @Test
    public void typedMessageReachesTheContact() throws Exception {
        try (GameServer server = startServer()) {
            AppService app = logIn();
            waitFor(() -> app.getMessagingService().sessionOpen);
            MessagingService messaging = MessagingService.of(server.protocol());

            Intent open = ApiCompatKt.createPackageIntent("ACTION_OPEN_CHAT");
            open.putExtra("contactJid", MessagingService.jid(BOB));
            open.putExtra("contactName", "bob");
            ChatsActivity screen = Robolectric.buildActivity(ChatsActivity.class, open).setup().get();
            waitFor(() -> screen.chatManager.selectedChat != null);
            EditText editor = screen.findViewById(R.id.messageEditor);
            editor.setText("hello bob");
            // The screen's own send button, beside the editor (roster rows reuse the id).
            ViewGroup bar = (ViewGroup) editor.getParent();
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i).getId() == R.id.sendMessage) {
                    bar.getChildAt(i).performClick();
                }
            }

            String alice = MessagingService.jid(app.getMessagingService().getSessionInfo().userId);
            waitFor(() -> !messaging.received(BOB).isEmpty());
            ServiceMessage got = messaging.received(BOB).get(0);
            assertEquals("hello bob", got.message.body);
            assertEquals(alice, got.message.messageId);
            assertEquals("", editor.getText().toString());
        }
    }
}
