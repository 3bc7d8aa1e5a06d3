package com.renlano.client.android.app.activities;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import standin.gameserver.GameServer;

/** A push that names a screen starts the app; after the login the lobby opens that screen. */
@RunWith(RobolectricTestRunner.class)
public class HandlePushActivityTest {

    @Test
    public void pushOpensTheScreenItNamesAfterLogin() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
            Intent serviceIntent = AppService.createServiceIntent(app);
            ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                    new ComponentName(app, AppService.class), service.get().onBind(serviceIntent));

            Intent push = new Intent(app, HandlePushActivity.class);
            push.putExtra("deepLinkingUrl", "game://benefits");
            Activity pushScreen = Robolectric.buildActivity(HandlePushActivity.class, new Intent(push)).setup().get();
            Intent launch = shadowOf(pushScreen).getNextStartedActivity();
            assertTrue(launch.getAction().endsWith("ACTION_PUSH"));

            Activity launcher = Robolectric.buildActivity(LaunchActivity.class, new Intent(launch)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class,
                    new Intent(shadowOf(launcher).getNextStartedActivity())).setup().get();
            loginScreen.findViewById(R.id.btn_play).performClick();
            ShadowActivity.IntentForResult guest = shadowOf(loginScreen).getNextStartedActivityForResult();
            GuestLoginUidActivity guestScreen =
                    Robolectric.buildActivity(GuestLoginUidActivity.class, new Intent(guest.intent)).setup().get();
            guestScreen.findViewById(R.id.btn_login).performClick();
            ShadowActivity.IntentForResult progress = shadowOf(guestScreen).getNextStartedActivityForResult();
            GameLoginProgressActivity progressScreen =
                    Robolectric.buildActivity(GameLoginProgressActivity.class, new Intent(progress.intent)).setup().get();
            JobTestSupport.waitFor(progressScreen::isFinishing);
            shadowOf(guestScreen).receiveResult(progress.intent, Activity.RESULT_OK, null);
            shadowOf(loginScreen).receiveResult(guest.intent, Activity.RESULT_OK, null);

            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(shadowOf(loginScreen).getNextStartedActivity())).setup().get();
            Intent link = shadowOf(lobby).getNextStartedActivity();
            assertTrue(link.getAction().endsWith("ACTION_HANDLE_DEEP_LINKING_URL"));
            HandleDeepLinkingActivity linkScreen =
                    Robolectric.buildActivity(HandleDeepLinkingActivity.class, new Intent(link)).setup().get();
            JobTestSupport.waitFor(linkScreen::isFinishing);
            assertTrue(shadowOf(linkScreen).getNextStartedActivity().getAction().endsWith("ACTION_SHOW_LEVEL_BONUSES_TABLE"));
        }
    }
}
