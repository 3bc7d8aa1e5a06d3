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
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.registration.GuestLoginUidActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import standin.gameserver.GameServer;

/** What the job tests share: the stand-in server, a guest login through the app's screens, waiting on the client. */
final class JobTestSupport {
    /** The lobby's intent that the login screen started on the last successful login. */
    static Intent lobbyIntent;

    private JobTestSupport() {
    }

    /** The stand-in server on a free port, made the app's server through its own connection settings. */
    static GameServer startServer() throws Exception {
        GameServer server = GameServer.start(0);
        IConnectionConfiguration.getInstance((BaseApplication) RuntimeEnvironment.getApplication())
                .setServers(Collections.singletonList("tcp://127.0.0.1:" + server.getPort()));
        return server;
    }

    /** The app service bound as the platform would, then a guest login as a player takes it; the service. */
    static AppService logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent serviceIntent = AppService.createServiceIntent(app);
        ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, AppService.class), service.get().onBind(serviceIntent));
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(launcher).getNextStartedActivity();

        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginScreen.findViewById(R.id.btn_play).performClick();
        ShadowActivity.IntentForResult guest = shadowOf(loginScreen).getNextStartedActivityForResult();
        // Copies of the started intents go to the screens, which name their component in them.
        GuestLoginUidActivity guestScreen =
                Robolectric.buildActivity(GuestLoginUidActivity.class, new Intent(guest.intent)).setup().get();
        guestScreen.findViewById(R.id.btn_login).performClick();
        ShadowActivity.IntentForResult progress = shadowOf(guestScreen).getNextStartedActivityForResult();
        GameLoginProgressActivity progressScreen =
                Robolectric.buildActivity(GameLoginProgressActivity.class, new Intent(progress.intent)).setup().get();
        waitFor(progressScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(progressScreen).getResultCode());
        shadowOf(guestScreen).receiveResult(progress.intent, Activity.RESULT_OK, null);
        shadowOf(loginScreen).receiveResult(guest.intent, Activity.RESULT_OK, null);
        lobbyIntent = shadowOf(loginScreen).getNextStartedActivity();
        return service.get();
    }

    /** Runs the main looper until the condition holds; fails after 60 s of the client's network work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
