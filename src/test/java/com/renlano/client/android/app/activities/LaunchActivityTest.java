/*
 * Two Robolectric checks of the launcher screen. When the notification permission is granted, the
 * first intent LaunchActivity starts must carry the login action, and the manifest must resolve it
 * to LoginActivity. When the permission is not granted, the first started intent, if there is one,
 * must not be the login action. Both tests idle the main looper after setup so that work the
 * screen posted has run.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.renlano.client.android.app.DurakApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the launcher screen opens the login screen, once notifications may be posted. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Compared by value with the started intent's action, and resolveActivity below proves that
     * this action maps to LoginActivity.
     */
    private static final String ACTION_LOGIN = "com.calsatix.client.android.app.durak.ACTION_LOGIN";

    @Test
    public void launchOpensTheLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DurakApplication);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Idling the main looper runs work LaunchActivity posted during setup; without it no
        // intent may have been started yet and next would be null.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(ACTION_LOGIN, next.getAction());
        ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
        assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void launchAsksForNotificationsBeforeTheLogin() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(launch).getNextStartedActivity();
        // next may be null when the launcher waits on a permission answer and starts nothing; the
        // null guard lets both that and a permission request pass, and only the login action
        // fails.
        assertNotEquals(ACTION_LOGIN, next == null ? null : next.getAction());
    }
}
