/*
 * Publishes a release on the server, binds the app service and starts a guest login from the login
 * screen. The test then waits for a ServiceAlertDialog to come up during the login progress. That
 * dialog must carry the critical-update title, mention the published version 2.1 and offer no
 * negative button. Its first button must start a store activity from the progress screen, with
 * data pointing at this app's package.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.gameserver.GameServer;
import unnamed.ServiceAlertDialog;

/** The server's update check finds this build (1.0) below the minimum: login offers only the critical update. */
@RunWith(RobolectricTestRunner.class)
public class CheckApplicationUpdateActivityTest {

    @Test
    public void criticalUpdateIsOfferedDuringLogin() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            // The release is published before login, so the update check made during login sees
            // it.
            server.publishRelease("2.1", "2.0", "new tables");
            Application app = RuntimeEnvironment.getApplication();
            // The app service is bound before the login screen opens, because the guest login goes
            // through it.
            JobTestSupport.bindAppService();
            GameLoginProgressActivity progressScreen =
                    JobTestSupport.startGuestLogin(JobTestSupport.openLoginScreen(null)).progressScreen;

            // The dialog comes up asynchronously during login, so the test polls the latest shown
            // dialog until it has the right type.
            JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ServiceAlertDialog);
            ServiceAlertDialog dialog = (ServiceAlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.update_application_dialog_critical_update_title), dialog.title.toString());
            assertTrue(dialog.message.toString().contains("2.1"));
            // A critical update cannot be put off.
            assertNull(dialog.negativeText);

            dialog.findViewById(R.id.button1).performClick();
            // The store intent is started by the progress screen, so it is read from that screen's
            // shadow, not from the application's.
            Intent store = shadowOf(progressScreen).getNextStartedActivity();
            assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        }
    }
}
