/*
 * Logs a guest in, opens the own profile as the lobby would, and starts the edit screen from the
 * profile's edit button. An accepted nick must be trimmed and stored by the server, and returned
 * as RESULT_OK with the profileChanged extra. It then reaches the profile's info tab and the app
 * settings. A nick that is too short must leave the editor open with the server's reason in a
 * toast and the stored nick unchanged.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.UserProfileInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.gameserver.GameServer;
import standin.gameserver.ProfileService;

import unnamed.ApiCompatKt;
import unnamed.AppSettings;

/** The own profile's edit screen changes the nick through the user profile service. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileEditActivityTest {

    @Test
    public void newNickIsStoredByTheServerAndReportedAsAChange() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            // The profile is loaded first because the editor is only reached through the profile's
            // edit button, which carries its intent.
            DurakUserProfileActivity profile = openProfile(userId);
            UserProfileEditActivity editor = openEditor(profile);
            // A fresh guest's nick is "guest" followed by its id, and the editor starts with that
            // text.
            assertEquals("guest" + userId, editor.nickEdit.getText().toString());

            // The padding around the nick is deliberate: the server ends up storing "Tom Sawyer"
            // without the surrounding spaces.
            editor.nickEdit.setText("  Tom Sawyer ");
            editor.findViewById(R.id.btn_accept).performClick();
            // The editor finishes only after the save, so waiting for isFinishing also waits for
            // the server's answer.
            JobTestSupport.waitFor(editor::isFinishing);

            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
            assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("profileChanged", false));
            assertEquals("Tom Sawyer", ProfileService.of(server.protocol()).nick(userId));
            // The profile that started the edit reloads and shows the new nick.
            shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, shadowOf(editor).getResultIntent());
            // The info tab is found by its "tab_info" tag, the same tag that openProfile waits on.
            UserProfileInfoFragment info = (UserProfileInfoFragment) profile.getFragmentManager().findFragmentByTag("tab_info");
            JobTestSupport.waitFor(() -> "Tom Sawyer".equals(info.nickView.getText().toString()));
            // The own profile from the server renames the account in the rest of the app.
            AppSettings settings = ((BaseApplication) service.getApplication()).getAppSettings();
            // settings.nick changes asynchronously after the profile reload, so it is awaited, not
            // asserted.
            JobTestSupport.waitFor(() -> "Tom Sawyer".equals(settings.nick));
        }
    }

    @Test
    public void nickRefusedByTheServerKeepsTheScreenOpenWithItsReason() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            UserProfileEditActivity editor = openEditor(openProfile(userId));

            // "ab" has two characters, one short of the 3 to 20 range named in the server's
            // message checked below.
            editor.nickEdit.setText("ab");
            editor.findViewById(R.id.btn_accept).performClick();
            JobTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

            // A refused nick must not close the editor, so the user can correct it.
            assertFalse(editor.isFinishing());
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("3 to 20 characters"));
            // The stored nick stays the default one, so nothing is half-saved on refusal.
            assertEquals("guest" + userId, ProfileService.of(server.protocol()).nick(userId));
        }
    }

    /** The own profile, loaded, as the lobby's user frame opens it. */
    private static DurakUserProfileActivity openProfile(long userId) throws Exception {
        // The profile is started through its package action, as the rest of the app starts it.
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        DurakUserProfileActivity profile = Robolectric.buildActivity(DurakUserProfileActivity.class, intent).setup().get();
        UserProfileInfoFragment info = (UserProfileInfoFragment) profile.getFragmentManager().findFragmentByTag("tab_info");
        // The test waits until both profileData and its profile are set, so the edit button has
        // loaded data to pass on.
        JobTestSupport.waitFor(() -> info.profileData != null && info.profileData.profile != null);
        return profile;
    }

    /** The edit screen as the profile's edit button starts it. */
    private static UserProfileEditActivity openEditor(DurakUserProfileActivity profile) {
        profile.findViewById(R.id.btn_edit_profile).performClick();
        // peek leaves the started intent queued. The first test needs it still there for
        // getNextStartedActivityForResult when it delivers the editor's result.
        Intent intent = shadowOf(profile).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(UserProfileEditActivity.class, new Intent(intent)).setup().get();
    }
}
