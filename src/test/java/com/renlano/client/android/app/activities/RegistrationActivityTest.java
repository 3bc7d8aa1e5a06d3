/*
 * Runs the app's own-account flow against a local GameServer through a chain of screens.
 * Robolectric builds each screen from the intent the one before it started for a result, and each
 * result is handed back by hand with receiveResult. register clicks the login screen's register
 * button, fills in and submits RegistrationActivity, and returns the LoginDataActivity intent that
 * follows. logIn clicks that screen's login button, runs GameLoginProgressActivity until it
 * finishes and passes its result back. The two tests share these steps and differ only in the
 * password typed at login.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.registration.LoginDataActivity;
import com.renlano.client.android.app.activities.registration.RegistrationActivity;
import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.gameserver.GameServer;
import standin.gameserver.RegistrationService;

/**
 * The app's own accounts: the login screen's register button registers a login and password with the
 * server's registration service; the login data screen then logs in with them, or is refused.
 * (In the login screen's package: the shared JobTestSupport is package-private.)
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    /**
     * The one account both tests register; it is also the email the login data screen must be
     * prefilled with and the nick saved after login.
     */
    private static final String LOGIN = "tom@example.org";

    @Test
    public void registeredAccountLogsInAndOpensTheLobby() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            LoginActivity loginScreen = openLoginScreen();
            ShadowActivity.IntentForResult loginData = register(loginScreen, "secret1");
            // RegistrationService.SERVICE_ID among the received ids shows that the register click
            // reached the server.
            assertTrue(server.receivedServiceIds().contains(RegistrationService.SERVICE_ID));

            // The login screen that follows is filled with the new account's credentials.
            LoginDataActivity dataScreen =
                    Robolectric.buildActivity(LoginDataActivity.class, new Intent(loginData.intent)).setup().get();
            assertEquals(LOGIN, dataScreen.emailEditor.getText().toString());
            GameLoginProgressActivity progressScreen = logIn(dataScreen);
            // RESULT_OK from the progress screen means the server accepted the registered
            // credentials.
            assertEquals(Activity.RESULT_OK, shadowOf(progressScreen).getResultCode());
            // After a successful login, the app settings' nick is the login itself.
            assertEquals(LOGIN, ((BaseApplication) dataScreen.getApplication()).getAppSettings().nick);

            // Handing RESULT_OK back for the login data intent is what makes the login screen
            // start the lobby.
            shadowOf(loginScreen).receiveResult(loginData.intent, Activity.RESULT_OK, null);
            Intent lobby = shadowOf(loginScreen).getNextStartedActivity();
            assertEquals(GameLobbyActivity.class.getName(), lobby.getComponent().getClassName());
        }
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            LoginActivity loginScreen = openLoginScreen();
            ShadowActivity.IntentForResult loginData = register(loginScreen, "secret1");
            LoginDataActivity dataScreen =
                    Robolectric.buildActivity(LoginDataActivity.class, new Intent(loginData.intent)).setup().get();
            // Only the password differs from the registered one, so the refusal follows from the
            // password alone.
            dataScreen.passwordEditor.setText("secret2");
            GameLoginProgressActivity progressScreen = logIn(dataScreen);

            assertEquals(Activity.RESULT_CANCELED, shadowOf(progressScreen).getResultCode());
            // The login data screen is not closed by a cancelled result.
            assertFalse(dataScreen.isFinishing());
            assertEquals("wrong login or password", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The app service bound as the platform would, and the login screen the launcher opens. */
    private static LoginActivity openLoginScreen() {
        JobTestSupport.bindAppService();
        return JobTestSupport.openLoginScreen(null);
    }

    /** Registers LOGIN through the registration screen; the login data screen's intent that follows. */
    private static ShadowActivity.IntentForResult register(LoginActivity loginScreen, String password) throws Exception {
        // The register button starts the registration screen for a result, taken next from the
        // login screen's shadow.
        loginScreen.findViewById(R.id.btn_register).performClick();
        ShadowActivity.IntentForResult started = shadowOf(loginScreen).getNextStartedActivityForResult();
        RegistrationActivity registration =
                Robolectric.buildActivity(RegistrationActivity.class, new Intent(started.intent)).setup().get();
        registration.emailEditor.setText(LOGIN);
        registration.passwordEditor.setText(password);
        // The click waits until the screen has its app service and its button is enabled.
        JobTestSupport.waitFor(() -> registration.appService != null && registration.registerButton.isEnabled());
        registration.registerButton.performClick();
        JobTestSupport.waitFor(registration::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(registration).getResultCode());
        // Handing RESULT_OK back to the login screen makes it start the login data screen, whose
        // intent-for-result is returned.
        shadowOf(loginScreen).receiveResult(started.intent, Activity.RESULT_OK, null);
        return shadowOf(loginScreen).getNextStartedActivityForResult();
    }

    /** The login data screen's login button, through the login progress screen and back. */
    private static GameLoginProgressActivity logIn(LoginDataActivity dataScreen) throws Exception {
        dataScreen.loginButton.performClick();
        ShadowActivity.IntentForResult progress = shadowOf(dataScreen).getNextStartedActivityForResult();
        GameLoginProgressActivity progressScreen =
                Robolectric.buildActivity(GameLoginProgressActivity.class, new Intent(progress.intent)).setup().get();
        JobTestSupport.waitFor(progressScreen::isFinishing);
        ShadowActivity shadow = shadowOf(progressScreen);
        // The progress screen's own result code and data are passed back, so a refused login
        // reaches the data screen as RESULT_CANCELED.
        shadowOf(dataScreen).receiveResult(progress.intent, shadow.getResultCode(), shadow.getResultIntent());
        return progressScreen;
    }
}
