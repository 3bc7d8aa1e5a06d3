/*
 * Checks the lobby after a guest login. It waits until the lobby holds its app service, compares
 * the shown nick with the guest name built from the user id, then taps four controls. Each control
 * goes through open, which empties the queue of started activities, taps, and resolves the next
 * one through the manifest to the expected screen before building it.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ChatNotificationButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;

/** After a guest login the lobby shows the nick that the game server gave the new account, and its views lead to the lobby's screens. */
@RunWith(RobolectricTestRunner.class)
public class GameLobbyActivityTest {
    @Test
    public void lobbyShowsTheNickAndItsViewsOpenGiftsFriendsChatsAndTheMegaBonus() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            // The nick is read only after the lobby's appService field has been set.
            JobTestSupport.waitFor(() -> lobby.appService != null);
            long userId = ((BaseApplication) lobby.getApplication()).getAppSettings().userId;
            // For example, user id 5 must show as guest5.
            assertEquals("guest" + userId, ((TextView) lobby.findViewById(R.id.nick)).getText().toString());
            View root = lobby.getWindow().getDecorView();

            open(lobby.findViewById(R.id.gifts), DurakSendChipsActivity.class);
            // The Friends entry is found by its text in the window's view tree rather than by id.
            open(JobTestSupport.find(root, v -> v instanceof TextView && "Friends".contentEquals(((TextView) v).getText())),
                    DurakPlayersActivity.class);
            open(JobTestSupport.find(root, v -> v instanceof ChatNotificationButton), ChatsActivity.class);
            // The mega bonus control sits inside the fragment tagged megaBonusDashboard, so it is
            // looked up in that fragment's view.
            View dashboard = lobby.getFragmentManager().findFragmentByTag("megaBonusDashboard").getView();
            open(dashboard.findViewById(R.id.mainLayout), MegaBonusActivity.class);
        }
    }

    /** Taps the view; the screen it asks for resolves through the manifest to the class and opens. */
    private static void open(View view, Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // Drains every activity started before the tap, so the one read afterwards belongs to the
        // tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what was asked for before the tap
        }
        view.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        // The target screen must also build and set up from a copy of that intent.
        assertNotNull(Robolectric.buildActivity(screen, new Intent(started)).setup().get());
    }
}
