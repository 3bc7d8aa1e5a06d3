package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.registration.GuestLoginUidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import standin.gameserver.GameServer;
import standin.gameserver.MiniGameService;
import unnamed.ApiCompatKt;

/** A logged-in guest bets on high in the high-low dice game; the server's dice come back to the screen. */
@RunWith(RobolectricTestRunner.class)
public class MiniGamesActivityTest {

    @Test
    public void highLowBetGetsTheServersDice() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_MINI_GAMES");
            Application app = RuntimeEnvironment.getApplication();
            assertEquals(MiniGamesActivity.class.getName(),
                    app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            MiniGamesActivity screen = Robolectric.buildActivity(MiniGamesActivity.class, intent).setup().get();
            HighLowMiniGameFragment highLow = screen.highLowFragment;
            JobTestSupport.waitFor(() -> highLow.minigameService != null);

            highLow.getView().findViewById(R.id.btn_choose_high).performClick();
            JobTestSupport.waitFor(() -> highLow.state.rolls.size() == 2);

            assertTrue(server.receivedServiceIds().contains(MiniGameService.SERVICE_ID));
            assertEquals(2, highLow.state.opponentRolls.size());
            assertEquals(highLow.stake, highLow.state.stake);
            assertTrue(highLow.state.highCoef > 0 || highLow.state.lowCoef > 0);
        }
    }

    /** The client's server list names port 7000; another test run may hold it for a while. */
    static GameServer startServer() throws Exception {
        long deadline = System.currentTimeMillis() + 180000;
        while (true) {
            try {
                return GameServer.start(7000);
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** The app service bound as the platform would, and a guest login through the app's screens. */
    static android.os.IBinder logInAsGuest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent serviceIntent = AppService.createServiceIntent(app);
        ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
        android.os.IBinder binder = service.get().onBind(serviceIntent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, AppService.class), binder);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(launcher).getNextStartedActivity();
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginScreen.findViewById(com.renlano.client.android.app.base.R.id.btn_play).performClick();
        ShadowActivity.IntentForResult guest = shadowOf(loginScreen).getNextStartedActivityForResult();
        GuestLoginUidActivity guestScreen = Robolectric.buildActivity(GuestLoginUidActivity.class, guest.intent).setup().get();
        guestScreen.findViewById(com.renlano.client.android.app.base.R.id.btn_login).performClick();
        ShadowActivity.IntentForResult progress = shadowOf(guestScreen).getNextStartedActivityForResult();
        GameLoginProgressActivity progressScreen =
                Robolectric.buildActivity(GameLoginProgressActivity.class, progress.intent).setup().get();
        waitFor(progressScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(progressScreen).getResultCode());
        return binder;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
