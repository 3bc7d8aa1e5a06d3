/*
 * Exercises the settings screen; the first two tests run without a server or login. bindAppService
 * registers the AppService binder with Robolectric before each test so the screen's bind request
 * resolves to it. openSettings resolves the screen from its action and builds it. It adds the
 * settings fragment if the layout did not, then idles the main looper so pending work runs before
 * the views are read. The tests click switches, check the DurakApplication fields and shared
 * preferences, and reopen the screen to see the stored values shown again.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.DurakApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import standin.gameserver.GameServer;

import unnamed.ApiCompatKt;

/**
 * The settings screen: what the user switches is stored, applied, and shown again on the next visit; a guest
 * is offered account linking.
 */
@RunWith(RobolectricTestRunner.class)
public class DurakSettingsActivityTest {
    /**
     * The test application, cast to DurakApplication to reach preferences, autoSwitchTables and
     * the orientation mode.
     */
    private DurakApplication app;

    @Before
    public void bindAppService() {
        app = (DurakApplication) RuntimeEnvironment.getApplication();
        Intent serviceIntent = AppService.createServiceIntent(app);
        // The service is only created; its onBind result is what Robolectric hands back to any
        // bindService call with this intent.
        ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
        shadowOf((Application) app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, AppService.class), service.get().onBind(serviceIntent));
    }

    @Test
    public void switchedSettingsAreKeptAndApplied() {
        ActivityController<DurakSettingsActivity> first = openSettings();
        View root = first.get().getFragmentManager().findFragmentByTag("settings").getView();
        CompoundButton sound = root.findViewById(R.id.btnSound);
        CompoundButton autoSwitch = root.findViewById(R.id.btnAutoSwitchTables);
        // Sound starts enabled, so one click turns it off.
        assertTrue(sound.isChecked());
        sound.performClick();
        autoSwitch.performClick();
        // The preference defaults to true when missing, so false proves a value was written.
        assertFalse(app.preferences.getBoolean("settings_sound_enabled", true));
        // The auto-switch click is applied to the application field at once, not only stored.
        assertFalse(app.autoSwitchTables);
        // Left, not destroyed: under Robolectric an unbind calls back onServiceDisconnected, which unbinds again.
        first.pause().stop();

        // A fresh screen reads the stored state: both switched items show off, and music, never
        // touched, stays on.
        View again = openSettings().get().getFragmentManager().findFragmentByTag("settings").getView();
        assertFalse(((CompoundButton) again.findViewById(R.id.btnSound)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.btnAutoSwitchTables)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.btnMusic)).isChecked());
    }

    @Test
    public void tableOrientationCyclesAutoLandscapePortrait() {
        View button = openSettings().get().getFragmentManager().findFragmentByTag("settings").getView()
                .findViewById(R.id.btnTableOrientation);
        // Each click moves the mode 1 to 2 to 3 and back to 1.
        assertEquals(1, app.getOrientationMode());
        button.performClick();
        assertEquals(2, app.getOrientationMode());
        // The button's background level follows the mode: level 1 at mode 2, and level 0 once back
        // at mode 1.
        assertEquals(1, button.getBackground().getLevel());
        button.performClick();
        assertEquals(3, app.getOrientationMode());
        button.performClick();
        assertEquals(1, app.getOrientationMode());
        assertEquals(0, button.getBackground().getLevel());
    }

    /** A guest's settings offer linking the account to each platform; the sign-in stand-ins end each link unlinked. */
    @Test
    public void accountLinkingOffersPlatformsAndCancelledSignInsLinkNothing() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            DurakSettingsActivity screen = openSettings().get();
            AccountLinkingFragment linking = (AccountLinkingFragment) screen.getFragmentManager()
                    .findFragmentById(com.calsatix.client.android.app.durak.R.id.accountLinkingFragment);
            // The list view holds four rows; the loop below clicks each one by its index in
            // adapter.items.
            assertEquals(4, linking.itemsView.getChildCount());
            // Toast count before the clicks, so only toasts raised by the linking are counted.
            int toasts = ShadowToast.shownToastCount();
            for (int i = 0; i < linking.adapter.items.length; i++) {
                linking.itemsView.getChildAt(i).performClick();
                // Idles the main looper so the click's sign-in result is handled before the item
                // is checked.
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(linking.adapter.items[i].linked);
                assertNull(linking.adapter.items[i].token);
            }
            // A cancelled sign-in is no error; OK's check finds no user, which the app reports as a failed link.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(screen.getString(R.string.account_linking_link_create_error, "OK"),
                    ShadowToast.getTextOfLatestToast());
        }
    }

    /** Opens the screen by its action, as the lobby's menu does, with its settings fragment. */
    private ActivityController<DurakSettingsActivity> openSettings() {
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_SETTINGS");
        // The action must resolve to this screen in the manifest before the test builds it
        // directly.
        assertEquals(DurakSettingsActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ActivityController<DurakSettingsActivity> screen =
                Robolectric.buildActivity(DurakSettingsActivity.class, intent).setup();
        // settings.xml in res/ does not host the fragment yet; it is added as its <fragment> tag would.
        if (screen.get().getFragmentManager().findFragmentByTag("settings") == null) {
            screen.get().getFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DurakSettingsActivity.DurakSettingsFragment(), "settings")
                    .commitNow();
        }
        // Runs pending main-looper work so the fragment's views and bound state are in place when
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
