/*
 * Walks a guest through the whole sign-in chain one screen at a time, because Robolectric records
 * started activities instead of launching them. Each step takes the intent the previous screen
 * started, builds that activity from a copy, and clicks its button. The login progress screen
 * reaches the test server through an AppService bound by hand. Its RESULT_OK is then fed back up
 * the chain with receiveResult until the login screen starts the lobby. The server's received
 * service ids prove that an authenticate call was made.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import standin.gameserver.GameProtocol;
import standin.gameserver.GameServer;

/** A guest plays: login screen, guest uid, login progress against the game server, then the lobby. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void guestLoginOpensTheLobby() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            // Granted before the launcher runs; otherwise the launcher asks for the permission and
            // never starts the login intent read below.
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
            Activity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent login = shadowOf(launcher).getNextStartedActivity();

            // The app service the screens bind to, as the platform would create it.
            Intent serviceIntent = AppService.createServiceIntent(app);
            // Robolectric does not create a service when a screen binds one. Registering this
            // created service's binder for the intent gives every screen that binds the same live
            // AppService.
            ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                    new ComponentName(app, AppService.class), service.get().onBind(serviceIntent));

            LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, new Intent(login)).setup().get();
            loginScreen.findViewById(R.id.btn_play).performClick();
            // The play button starts the guest screen for a result, and the recorded intent is
            // kept so the result can be delivered back to the login screen later.
            ShadowActivity.IntentForResult guest = shadowOf(loginScreen).getNextStartedActivityForResult();
            GuestLoginUidActivity guestScreen = Robolectric.buildActivity(GuestLoginUidActivity.class, new Intent(guest.intent)).setup().get();
            guestScreen.findViewById(R.id.btn_login).performClick();
            ShadowActivity.IntentForResult progress = shadowOf(guestScreen).getNextStartedActivityForResult();
            assertEquals(GameLoginProgressActivity.class.getName(),
                    app.getPackageManager().resolveActivity(progress.intent, 0).activityInfo.name);

            GameLoginProgressActivity progressScreen =
                    Robolectric.buildActivity(GameLoginProgressActivity.class, new Intent(progress.intent)).setup().get();
            // The progress screen finishes on its own once the server has answered, and its result
            // code tells whether the login succeeded.
            JobTestSupport.waitFor(progressScreen::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(progressScreen).getResultCode());
            assertTrue(server.receivedServiceIds().contains(GameProtocol.AUTHENTICATE_SERVICE));

            // Results travel bottom-up. The guest screen gets the progress result first and must
            // then report RESULT_OK itself. Only after that does the login screen get the guest
            // result and react by starting the lobby.
            shadowOf(guestScreen).receiveResult(progress.intent, Activity.RESULT_OK, null);
            assertEquals(Activity.RESULT_OK, shadowOf(guestScreen).getResultCode());
            shadowOf(loginScreen).receiveResult(guest.intent, Activity.RESULT_OK, null);
            Intent lobby = shadowOf(loginScreen).getNextStartedActivity();
            assertEquals(GameLobbyActivity.class.getName(), lobby.getComponent().getClassName());
        }
    }
}
