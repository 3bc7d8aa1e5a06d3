/*
 * Checks that a server-side kick reaches the app exactly once and that the kick screen offers a
 * way back in. The test starts a game server and logs in through JobTestSupport, then has the
 * server kick the logged-in user id. It then drains the activities the application started until a
 * kick-dialog intent shows up. The first captured intent builds a real KickActivity. Its message
 * text and reconnect button are checked, and a click must start the login flow and finish the
 * screen.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;
import unnamed.LogoutReason;

/** The server ends the session (the account logged in elsewhere): the app shows the kick screen once. */
@RunWith(RobolectricTestRunner.class)
public class KickActivityTest {

    @Test
    public void serverKickShowsTheKickScreen() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Application app = RuntimeEnvironment.getApplication();
            long userId = ((BaseApplication) app).getAppSettings().userId;
            // The kick must report 1 before the client side is watched, so a kick that reaches
            // nothing fails here instead of timing out in the wait below.
            assertEquals(1, server.kick(userId, LogoutReason.LOGIN_ANOTHER_CLIENT, "logged in elsewhere", -1));

            List<Intent> kicks = new ArrayList<>();
            JobTestSupport.waitFor(() -> {
                // Every started intent is popped, not just the first, because the client may start
                // other screens around the kick. Intents with other actions are dropped, and every
                // kick intent is kept, so a second one would show as a size of 2.
                for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (i.getAction() != null && i.getAction().endsWith("ACTION_SHOW_KICK_DIALOG")) {
                        kicks.add(i);
                    }
                }
                // The wait ends on the first drain that finds a kick, and kicks started after that
                // drain are not collected.
                return !kicks.isEmpty();
            });
            // The client closed its connection on the kick.
            JobTestSupport.waitFor(() -> server.openSessions() == 0);
            assertEquals(1, kicks.size());

            // A copy of the captured intent builds the screen, so the reason text shown comes from
            // what the client put into that intent.
            KickActivity kick = Robolectric.buildActivity(KickActivity.class, new Intent(kicks.get(0))).setup().get();
            assertEquals("logged in elsewhere", ((TextView) kick.findViewById(R.id.info)).getText().toString());
            assertEquals(View.VISIBLE, kick.findViewById(R.id.btn_connect).getVisibility());
            // Reconnecting starts the login again.
            kick.findViewById(R.id.btn_connect).performClick();
            Intent next = shadowOf(kick).getNextStartedActivity();
            assertTrue(next.getAction().endsWith("ACTION_SHOW_LOGIN"));
            assertTrue(kick.isFinishing());
        }
    }
}
