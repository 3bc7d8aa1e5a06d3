package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.registration.GuestLoginUidActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.gameserver.GameServer;
import standin.gameserver.ProfileService;

import unnamed.ApiCompatKt;
import unnamed.AppSettings;
import unnamed.MessageRecord;

/** The own profile's edit screen changes the nick through the user profile service. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileEditActivityTest {

    @Test
    public void newNickIsStoredByTheServerAndReportedAsAChange() throws Exception {
        try (GameServer server = GameServer.start(0)) {
            AppService service = loginAsGuest(server);
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            UserProfileEditActivity editor = openEditor(service, userId);
            assertEquals("guest" + userId, editor.nickEdit.getText().toString());

            editor.nickEdit.setText("  Tom Sawyer ");
            editor.findViewById(R.id.btn_accept).performClick();
            idleUntil(editor::isFinishing);

            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
            assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("profileChanged", false));
            assertEquals("Tom Sawyer", ProfileService.of(server.protocol()).nick(userId));
            assertEquals("Tom Sawyer", profileName(service, userId, true));
            // The own profile from the server renames the account in the rest of the app.
            AppSettings settings = ((BaseApplication) service.getApplication()).getAppSettings();
            idleUntil(() -> "Tom Sawyer".equals(settings.nick));
            assertEquals("Tom Sawyer", settings.nick);
        }
    }

    @Test
    public void nickRefusedByTheServerKeepsTheScreenOpenWithItsReason() throws Exception {
        try (GameServer server = GameServer.start(0)) {
            AppService service = loginAsGuest(server);
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            UserProfileEditActivity editor = openEditor(service, userId);

            editor.nickEdit.setText("ab");
            editor.findViewById(R.id.btn_accept).performClick();
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

            assertFalse(editor.isFinishing());
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("3 to 20 characters"));
            assertEquals("guest" + userId, ProfileService.of(server.protocol()).nick(userId));
        }
    }

    /** The edit screen as the profile screen's edit button starts it, with the profile the service loaded. */
    private static UserProfileEditActivity openEditor(AppService service, long userId) throws Exception {
        FutureTask<IUserProfile> load = new FutureTask<>(
                () -> service.binder.getUserProfileService().getUserProfile(userId, false));
        new Thread(load).start();
        idleUntil(load::isDone);
        assertNotNull(load.get());
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_EDIT_USER_PROFILE");
        intent.putExtra("userProfile", load.get());
        return Robolectric.buildActivity(UserProfileEditActivity.class, intent).setup().get();
    }

    private static String profileName(AppService service, long userId, boolean refresh) throws Exception {
        Callable<IUserProfile> call = () -> service.binder.getUserProfileService().getUserProfile(userId, refresh);
        FutureTask<IUserProfile> load = new FutureTask<>(call);
        new Thread(load).start();
        idleUntil(load::isDone);
        return ((MessageRecord) load.get().message).name_;
    }

    /** The login screens' guest path against the given server, as a player takes it; the bound app service. */
    static AppService loginAsGuest(GameServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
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
        GuestLoginUidActivity guestScreen = Robolectric.buildActivity(GuestLoginUidActivity.class, guest.intent).setup().get();
        guestScreen.findViewById(R.id.btn_login).performClick();
        ShadowActivity.IntentForResult progress = shadowOf(guestScreen).getNextStartedActivityForResult();
        GameLoginProgressActivity progressScreen =
                Robolectric.buildActivity(GameLoginProgressActivity.class, progress.intent).setup().get();
        idleUntil(progressScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(progressScreen).getResultCode());
        return service.get();
    }

    /** Runs the main looper until the condition holds, for at most 20 s of the client's network work. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The profile service works its requests one at a time, and one left unanswered by the stand-in
        // server holds the next for its 30 s timeout.
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
