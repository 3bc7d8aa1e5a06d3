package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;

/** A push that names a screen starts the app; after the login the lobby opens that screen. */
@RunWith(RobolectricTestRunner.class)
public class HandlePushActivityTest {

    @Test
    public void pushOpensTheScreenItNamesAfterLogin() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            // Only binds the service. The login below starts from the push's launch intent, not
            // from a plain launch.
            JobTestSupport.bindAppService();

            Intent push = new Intent(app, HandlePushActivity.class);
            push.putExtra("deepLinkingUrl", "game://benefits");
            Activity pushScreen = Robolectric.buildActivity(HandlePushActivity.class, new Intent(push)).setup().get();
            Intent launch = shadowOf(pushScreen).getNextStartedActivity();
            assertTrue(launch.getAction().endsWith("ACTION_PUSH"));

            // The launch intent goes to openLoginScreen, so the push's link travels along the
            // login path.
            JobTestSupport.GuestLogin login = JobTestSupport.startGuestLogin(JobTestSupport.openLoginScreen(launch));
            JobTestSupport.waitFor(login.progressScreen::isFinishing);
            // Results go back in reverse order: first the progress result to the guest screen,
            // then the guest result to the login screen, which then starts the lobby.
            shadowOf(login.guestScreen).receiveResult(login.progress.intent, Activity.RESULT_OK, null);
            shadowOf(login.loginScreen).receiveResult(login.guest.intent, Activity.RESULT_OK, null);

            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(shadowOf(login.loginScreen).getNextStartedActivity())).setup().get();
            // The lobby's first recorded start must be the forwarded link.
            Intent link = shadowOf(lobby).getNextStartedActivity();
            assertTrue(link.getAction().endsWith("ACTION_HANDLE_DEEP_LINKING_URL"));
            HandleDeepLinkingActivity linkScreen =
                    Robolectric.buildActivity(HandleDeepLinkingActivity.class, new Intent(link)).setup().get();
            JobTestSupport.waitFor(linkScreen::isFinishing);
            assertTrue(shadowOf(linkScreen).getNextStartedActivity().getAction().endsWith("ACTION_SHOW_LEVEL_BONUSES_TABLE"));
        }
    }
}
