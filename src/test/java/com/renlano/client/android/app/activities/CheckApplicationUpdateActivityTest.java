package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import standin.gameserver.GameServer;
import unnamed.ServiceAlertDialog;

/** The server's update check finds this build (1.0) below the minimum: login offers only the critical update. */
@RunWith(RobolectricTestRunner.class)
public class CheckApplicationUpdateActivityTest {

    @Test
    public void criticalUpdateIsOfferedDuringLogin() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            server.publishRelease("2.1", "2.0", "new tables");
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
            Intent serviceIntent = AppService.createServiceIntent(app);
            ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                    new ComponentName(app, AppService.class), service.get().onBind(serviceIntent));
            Activity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class,
                    shadowOf(launcher).getNextStartedActivity()).setup().get();
            loginScreen.findViewById(R.id.btn_play).performClick();
            ShadowActivity.IntentForResult guest = shadowOf(loginScreen).getNextStartedActivityForResult();
            GuestLoginUidActivity guestScreen =
                    Robolectric.buildActivity(GuestLoginUidActivity.class, new Intent(guest.intent)).setup().get();
            guestScreen.findViewById(R.id.btn_login).performClick();
            ShadowActivity.IntentForResult progress = shadowOf(guestScreen).getNextStartedActivityForResult();
            GameLoginProgressActivity progressScreen =
                    Robolectric.buildActivity(GameLoginProgressActivity.class, new Intent(progress.intent)).setup().get();

            JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ServiceAlertDialog);
            ServiceAlertDialog dialog = (ServiceAlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.update_application_dialog_critical_update_title), dialog.title.toString());
            assertTrue(dialog.message.toString().contains("2.1"));
            // A critical update cannot be put off.
            assertNull(dialog.negativeText);

            dialog.findViewById(R.id.button1).performClick();
            Intent store = shadowOf(progressScreen).getNextStartedActivity();
            assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        }
    }
}
