/*
 * Logs a guest in, hosts the privacy fragment in its own activity and waits for the policies
 * loaded from the server. It then switches the first row's spinner and presses save. The test
 * checks that the server stored only that policy and that the fragment reloaded the saved value.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import standin.gameserver.ProfileService;

import unnamed.FriendRequestPolicy;
import unnamed.NotificationType;

/** The privacy tab of the settings loads the player's policies from the profile service and saves a change there. */
@RunWith(RobolectricTestRunner.class)
public class UserPrivacyPropertiesActivityTest {

    @Test
    public void changedPolicyIsSavedOnTheServer() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            // The logged-in guest's id is the key used later to read that guest's stored policies
            // straight from the server.
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            // The tabbed settings screen that hosts this fragment as its privacy tab cannot open here (its
            // layout has no TabHost); the fragment goes into its own declared screen as the tab would add it.
            UserPrivacyPropertiesActivity screen = Robolectric.buildActivity(UserPrivacyPropertiesActivity.class,
                    new Intent(service.getApplication(), UserPrivacyPropertiesActivity.class)).setup().get();
            UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment privacy =
                    new UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment();
            // commitNow attaches the fragment at once, so its views exist before the wait below
            // begins.
            screen.getFragmentManager().beginTransaction().add(android.R.id.content, privacy, "tab_privacy_settings")
                    .commitNow();
            // Both conditions are needed: the spinner can only be read once the rows exist, and
            // the default check needs loadedProperties.
            JobTestSupport.waitFor(() -> privacy.loadedProperties != null && privacy.listView.getChildCount() > 0);
            assertEquals(FriendRequestPolicy.ACCEPT_ALL, privacy.loadedProperties.getValue(NotificationType.TEXT_MESSAGES));

            // The first row (text messages) is switched to friends only, then saved.
            Spinner textMessages = privacy.listView.getChildAt(0).findViewById(R.id.parameter);
            // Index 1 is the entry that the wait below expects to become ACCEPT_FRIEND. The
            // selection listener runs later, so the edit is awaited rather than asserted.
            textMessages.setSelection(1);
            JobTestSupport.waitFor(() ->
                    privacy.editedProperties.getValue(NotificationType.TEXT_MESSAGES) == FriendRequestPolicy.ACCEPT_FRIEND);
            privacy.getView().findViewById(R.id.btn_save).performClick();
            // This reads the server's state directly, not the client's copy.
            ProfileService profiles = ProfileService.of(server.protocol());
            // Saving is asynchronous, so the test waits for the server's entry 2 to hold the new
            // policy.
            JobTestSupport.waitFor(() -> profiles.privacy(userId, 2) == FriendRequestPolicy.ACCEPT_FRIEND);
            // After saving, the fragment's loadedProperties must reflect the new value too, not
            // just editedProperties.
            JobTestSupport.waitFor(() -> privacy.loadedProperties.getValue(NotificationType.TEXT_MESSAGES)
                    == FriendRequestPolicy.ACCEPT_FRIEND);
            // Only the changed policy changes on the server.
            assertEquals(FriendRequestPolicy.ACCEPT_ALL, profiles.privacy(userId, 3));
        }
    }
}
