package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            UserProfileEditActivity editor = openEditor(service, userId);
            assertEquals("guest" + userId, editor.nickEdit.getText().toString());

            editor.nickEdit.setText("  Tom Sawyer ");
            editor.findViewById(R.id.btn_accept).performClick();
            JobTestSupport.waitFor(editor::isFinishing);

            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
            assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("profileChanged", false));
            assertEquals("Tom Sawyer", ProfileService.of(server.protocol()).nick(userId));
            assertEquals("Tom Sawyer", profileName(service, userId, true));
            // The own profile from the server renames the account in the rest of the app.
            AppSettings settings = ((BaseApplication) service.getApplication()).getAppSettings();
            JobTestSupport.waitFor(() -> "Tom Sawyer".equals(settings.nick));
            assertEquals("Tom Sawyer", settings.nick);
        }
    }

    @Test
    public void nickRefusedByTheServerKeepsTheScreenOpenWithItsReason() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            UserProfileEditActivity editor = openEditor(service, userId);

            editor.nickEdit.setText("ab");
            editor.findViewById(R.id.btn_accept).performClick();
            JobTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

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
        JobTestSupport.waitFor(load::isDone);
        assertNotNull(load.get());
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_EDIT_USER_PROFILE");
        intent.putExtra("userProfile", load.get());
        return Robolectric.buildActivity(UserProfileEditActivity.class, intent).setup().get();
    }

    private static String profileName(AppService service, long userId, boolean refresh) throws Exception {
        Callable<IUserProfile> call = () -> service.binder.getUserProfileService().getUserProfile(userId, refresh);
        FutureTask<IUserProfile> load = new FutureTask<>(call);
        new Thread(load).start();
        JobTestSupport.waitFor(load::isDone);
        return ((MessageRecord) load.get().message).name_;
    }
}
