package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;

/** A game: link opens the screen it names once the app service is bound. */
@RunWith(RobolectricTestRunner.class)
public class HandleDeepLinkingActivityTest {

    @Test
    public void linkOpensTheScreenItNames() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Intent link = ApiCompatKt.createPackageIntent("ACTION_HANDLE_DEEP_LINKING_URL");
            link.setData(Uri.parse("game://tournaments/showinfo?id=42"));
            HandleDeepLinkingActivity screen =
                    Robolectric.buildActivity(HandleDeepLinkingActivity.class, new Intent(link)).setup().get();
            // The screen finishes itself once it has handled the link, so isFinishing marks that
            // the screen to open has been started.
            JobTestSupport.waitFor(screen::isFinishing);

            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertTrue(opened.getAction().endsWith("ACTION_TOURNAMENT_INFO"));
            // A default of 0 makes a missing extra fail the check.
            assertEquals(42L, opened.getLongExtra("tournamentId", 0L));
        }
    }
}
