package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.registration.GuestLoginUidActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import standin.gameserver.GameServer;

/** After a guest login the lobby shows the nick that the game server gave the new account. */
@RunWith(RobolectricTestRunner.class)
public class GameLobbyActivityTest {

    @Test
    public void lobbyShowsTheNickOfTheLoggedInUser() throws Exception {
        try (GameServer server = GameServer.start(0)) {
            Intent lobbyIntent = loginAsGuest(server);
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class, lobbyIntent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            long userId = ((BaseApplication) lobby.getApplication()).getAppSettings().userId;
            assertEquals("guest" + userId, ((TextView) lobby.findViewById(R.id.nick)).getText().toString());
        }
    }

    /** The login screens' guest path, as a player takes it, against the given server; the lobby's intent. */
    static Intent loginAsGuest(GameServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The app's own server choice (its connection settings), so each test may use a free port.
        IConnectionConfiguration.getInstance((BaseApplication) app)
                .setServers(Collections.singletonList("tcp://127.0.0.1:" + server.getPort()));
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(launcher).getNextStartedActivity();

        Intent serviceIntent = AppService.createServiceIntent(app);
        ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, AppService.class), service.get().onBind(serviceIntent));

        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginScreen.findViewById(R.id.btn_play).performClick();
        ShadowActivity.IntentForResult guest = shadowOf(loginScreen).getNextStartedActivityForResult();
        // Copies of the started intents go to the screens, which name their component in them.
        GuestLoginUidActivity guestScreen = Robolectric.buildActivity(GuestLoginUidActivity.class, new Intent(guest.intent)).setup().get();
        guestScreen.findViewById(R.id.btn_login).performClick();
        ShadowActivity.IntentForResult progress = shadowOf(guestScreen).getNextStartedActivityForResult();
        GameLoginProgressActivity progressScreen =
                Robolectric.buildActivity(GameLoginProgressActivity.class, new Intent(progress.intent)).setup().get();
        idleUntil(() -> progressScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(progressScreen).getResultCode());
        shadowOf(guestScreen).receiveResult(progress.intent, Activity.RESULT_OK, null);
        shadowOf(loginScreen).receiveResult(guest.intent, Activity.RESULT_OK, null);
        return shadowOf(loginScreen).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds, for at most 20 s of the client's network work. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
