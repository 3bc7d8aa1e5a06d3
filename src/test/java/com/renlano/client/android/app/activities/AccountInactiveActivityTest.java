package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import standin.gameserver.GameServer;

import unnamed.ApiCompatKt;
import unnamed.ServiceAlertDialog;

/**
 * A deleted account's next login shows the inactive screen with the server's restore token; restoring it
 * leads to a login into the same account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInactiveActivityTest {

    @Test
    public void deletedAccountIsInactiveAtNextLoginAndRestored() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            long userId = deleteAccount(server);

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

            // Restore: the server takes it with the restore token, and the screen leads to the login again.
            restore.performClick();
            JobTestSupport.waitFor(() -> !server.protocol().isInactive(userId));
            Intent[] login = new Intent[1];
            JobTestSupport.waitFor(() -> (login[0] = nextStarted(app, "ACTION_SHOW_LOGIN")) != null);
            assertTrue(screen.isFinishing());
            assertEquals(LoginActivity.class.getName(),
                    app.getPackageManager().resolveActivity(login[0], 0).activityInfo.name);
            LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, new Intent(login[0])).setup().get();
            GameLoginProgressActivity progress = JobTestSupport.startGuestLogin(loginScreen).progressScreen;
            JobTestSupport.waitFor(progress::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(progress).getResultCode());
            assertEquals(userId, ((BaseApplication) app).getAppSettings().userId);
        }
    }

    @Test
    public void restoreRefusedByTheServerStaysOnTheInactiveScreen() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            long userId = deleteAccount(server);
            Intent inactive = guestLoginAgain();
            // A restore token the server no longer takes (an old notice's, say).
            inactive.putExtra("accountRestoreToken", inactive.getStringExtra("accountRestoreToken") + "-old");
            AccountInactiveActivity screen =
                    Robolectric.buildActivity(AccountInactiveActivity.class, new Intent(inactive)).setup().get();
            ShadowToast.reset();
            screen.findViewById(R.id.btn_restore_account).performClick();

            // The refusal is told as a failure; the screen stays for another try and leads to no login.
            JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null || screen.isFinishing());
            assertFalse(screen.isFinishing());
            assertEquals(app.getString(R.string.operation_error), ShadowToast.getTextOfLatestToast());
            assertTrue(server.protocol().isInactive(userId));
            assertNull(nextStarted(app, "ACTION_SHOW_LOGIN"));
        }
    }

    /** Logs a guest in and deletes the account from the settings screen; the account's user id. */
    private static long deleteAccount(GameServer server) throws Exception {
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
        return userId;
    }

    /** Runs the guest login screens again; the inactive screen's intent the app service started. */
    private static Intent guestLoginAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class)).setup().get();
        GameLoginProgressActivity progressScreen = JobTestSupport.startGuestLogin(loginScreen).progressScreen;
        // An inactive account leaves the progress screen open; the app service starts the inactive screen.
        Intent[] shown = new Intent[1];
        JobTestSupport.waitFor(() -> progressScreen.isFinishing() || (shown[0] = nextStarted(app, "ACTION_SHOW_ACCOUNT_INACTIVE_DIALOG")) != null);
        assertNotNull("the login was not refused as inactive", shown[0]);
        return shown[0];
    }

    private static Intent nextStarted(Application app, String action) {
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (started.getAction() != null && started.getAction().endsWith(action)) {
                return started;
            }
        }
        return null;
    }
}
