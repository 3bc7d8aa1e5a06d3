/*
 * Checks that ACTION_SHOW_TOURNAMENT_RULES resolves through the package manager to
 * CareerTournamentRulesActivity. It then builds that activity against a running server with a
 * logged-in user. Once its appService is bound, the screen must show the career_tournament_rules
 * string and stay open.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;

/** The career tournament rules open on their action, as the tournament screen's rules button starts them. */
@RunWith(RobolectricTestRunner.class)
public class CareerTournamentRulesActivityTest {

    @Test
    public void rulesOpenOnTheirAction() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_TOURNAMENT_RULES");
            // Resolving the intent first checks the manifest mapping for the action. Building the
            // activity by class alone would pass even if the action led to another screen.
            assertEquals(CareerTournamentRulesActivity.class.getName(), RuntimeEnvironment.getApplication()
                    .getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            CareerTournamentRulesActivity rules =
                    Robolectric.buildActivity(CareerTournamentRulesActivity.class, new Intent(intent)).setup().get();
            // The screen is read only after it has bound to the app service.
            JobTestSupport.waitFor(() -> rules.appService != null);
            // The rules' text shows.
            assertNotNull(rules.findViewById(android.R.id.content));
            // The text view is found by position: second child of the first child under the
            // content frame. A layout change that moves it breaks the cast or the comparison.
            assertEquals(rules.getString(com.calsatix.client.android.app.durak.R.string.career_tournament_rules),
                    ((TextView) ((ViewGroup) ((ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1))
                            .getText().toString());
            assertFalse(rules.isFinishing());
        }
    }
}
