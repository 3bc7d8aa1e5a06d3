package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.gameserver.GameServer;

import unnamed.ApiCompatKt;
import unnamed.ServiceAlertDialog;

/** A deleted account's next login shows the inactive screen with the server's restore token. */
@RunWith(RobolectricTestRunner.class)
public class AccountInactiveActivityTest {

    @Test
    public void deletedAccountIsInactiveAtNextLogin() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            // The settings screen's delete button, confirmed in its dialog (the negative button confirms).
            Intent settings = ApiCompatKt.createPackageIntent("ACTION_SHOW_SETTINGS");
            DurakSettingsActivity settingsScreen =
                    Robolectric.buildActivity(DurakSettingsActivity.class, settings).setup().get();
            // settings.xml in res/ does not host the fragment yet; it is added as its <fragment> tag would.
            if (settingsScreen.getFragmentManager().findFragmentByTag("settings") == null) {
                settingsScreen.getFragmentManager().beginTransaction()
                        .add(android.R.id.content, new DurakSettingsActivity.DurakSettingsFragment(), "settings")
                        .commitNow();
            }
            settingsScreen.getFragmentManager().findFragmentByTag("settings").getView()
                    .findViewById(R.id.btnDeleteAccount).performClick();
            ServiceAlertDialog confirm = (ServiceAlertDialog) ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.button2).performClick();
            JobTestSupport.waitFor(() -> server.protocol().isInactive(userId));

            Intent inactive = guestLoginAgain();
            assertEquals(userId, inactive.getLongExtra("userId", 0));
            assertNotNull(inactive.getStringExtra("accountRestoreToken"));
            AccountInactiveActivity screen =
                    Robolectric.buildActivity(AccountInactiveActivity.class, new Intent(inactive)).setup().get();
            View restore = screen.findViewById(R.id.btn_restore_account);
            assertEquals(View.VISIBLE, restore.getVisibility());
            // The screen tells the user id and, with the server's delete date, when the account goes for good.
            String info = ((TextView) screen.findViewById(R.id.account_inactive_info)).getText().toString();
            assertTrue(info, info.contains(String.valueOf(userId)));
            assertTrue(inactive.getLongExtra("accountDeleteDate", 0) > System.currentTimeMillis());
        }
    }

    /** Runs the guest login screens again; the inactive screen's intent the app service started. */
    private static Intent guestLoginAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class)).setup().get();
        GameLoginProgressActivity progressScreen = JobTestSupport.startGuestLogin(loginScreen).progressScreen;
        // An inactive account leaves the progress screen open; the app service starts the inactive screen.
        Intent[] shown = new Intent[1];
        JobTestSupport.waitFor(() -> progressScreen.isFinishing() || (shown[0] = nextInactiveScreen(app)) != null);
        assertNotNull("the login was not refused as inactive", shown[0]);
        return shown[0];
    }

    private static Intent nextInactiveScreen(Application app) {
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (started.getAction() != null && started.getAction().endsWith("ACTION_SHOW_ACCOUNT_INACTIVE_DIALOG")) {
                return started;
            }
        }
        return null;
    }
}
