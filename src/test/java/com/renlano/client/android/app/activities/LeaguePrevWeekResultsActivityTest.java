/*
 * Opens the previous-week results screen after login and waits until either the not-found message
 * is visible or the standings adapter has rows, so either outcome ends the wait. The server has no
 * ended week, so the test expects the message to be shown. It also expects the main layout to be
 * INVISIBLE rather than GONE, no standings, and the message text equal to the app's string
 * resource.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;

/**
 * Last week's league results come from the user career service; on a server where no league week has
 * ended yet it answers that there is no previous league, and the screen says so instead of the grids.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaguePrevWeekResultsActivityTest {

    @Test
    public void noEndedWeekShowsLeagueNotFound() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_LEAGUE_PREV_WEEK_RESULTS");
            LeaguePrevWeekResultsActivity results = Robolectric.buildActivity(
                    LeaguePrevWeekResultsActivity.class, new Intent(intent)).setup().get();
            // Both views are looked up once before the wait, and the lambda rereads their
            // visibility on every poll.
            View notFound = results.findViewById(R.id.leagueNotFoundMsg);
            View main = results.findViewById(R.id.mainLayout);
            JobTestSupport.waitFor(() -> notFound.getVisibility() == View.VISIBLE || results.standingsAdapter.getCount() > 0);

            assertEquals(View.VISIBLE, notFound.getVisibility());
            // INVISIBLE, not GONE, is required: the main layout keeps its space while the message
            // shows.
            assertEquals(View.INVISIBLE, main.getVisibility());
            assertEquals(0, results.standingsAdapter.getCount());
            // The expected text is read from the app's own resources, so the check follows any
            // change of wording in the resource.
            assertEquals(results.getString(com.calsatix.client.android.app.durak.R.string.league_prev_week_competition_not_found_msg),
                    ((TextView) notFound).getText().toString());
        }
    }
}
