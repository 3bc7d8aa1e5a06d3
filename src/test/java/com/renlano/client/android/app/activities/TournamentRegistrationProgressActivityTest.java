/*
 * Logs a guest in against a local game server, registers it for the first tournament through the
 * binder of the app service, and opens the registration progress screen only after the server has
 * answered. It opens that screen from its package action, as the rest of the app would. The screen
 * should then reach a registered controller and fill its members adapter with one row per seat,
 * with the guest in the first row.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;

import standin.gameserver.GameServer;
import standin.gameserver.TournamentService;
import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.RegistrationAction;
import unnamed.RoundResultMessage;

/** A guest registers for a tournament; its waiting screen subscribes to it and shows its seats and the guest. */
@RunWith(RobolectricTestRunner.class)
public class TournamentRegistrationProgressActivityTest {

    @Test
    public void registeredGuestWaitsOnTheTournamentsSeats() throws Exception {
        // The server is closed at the end of the try block even when an assertion fails, so the
        // next test gets a fresh one.
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            Application app = RuntimeEnvironment.getApplication();
            // Binding with the service's own intent returns the same interface that the app's
            // screens use.
            IAppService binder = (IAppService) service.onBind(AppService.createServiceIntent(app));
            // The registration waits for the server's answer, so it runs off the main thread.
            CompletableFuture<Object> registration = CompletableFuture.supplyAsync(() -> {
                try {
                    // The arguments are the number of the REQUEST action, the tournament id and 0,
                    // in that order.
                    return binder.getTournamentService().registerForTournament(
                            RegistrationAction.REQUEST.getNumber(), TournamentService.FIRST_TOURNAMENT_ID, 0);
                } catch (Exception e) {
                    // The supplier cannot throw checked exceptions, so a failure is wrapped here
                    // and comes back from get() as an ExecutionException that fails the test.
                    throw new IllegalStateException(e);
                }
            });
            JobTestSupport.waitFor(registration::isDone);
            // A non-null answer is the only sign of success that this test reads from the
            // registration call.
            assertTrue(registration.get() != null);

            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_TOURNAMENT_REGISTRATION_PROGRESS");
            intent.putExtra("tournamentId", TournamentService.FIRST_TOURNAMENT_ID);
            // This checks that the manifest maps the action to this activity. If nothing resolves,
            // resolveActivity returns null and the test fails with a NullPointerException.
            assertEquals(TournamentRegistrationProgressActivity.class.getName(),
                    app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            TournamentRegistrationProgressActivity screen =
                    Robolectric.buildActivity(TournamentRegistrationProgressActivity.class, new Intent(intent)).setup().get();
            // The controller, its registered flag and the adapter rows fill in asynchronously, so
            // all three must hold before the rows are read.
            JobTestSupport.waitFor(() -> screen.registrationController != null
                    && screen.registrationController.registered && !screen.membersAdapter.items.isEmpty());

            // One row a seat of the tournament the server describes, the guest in the first.
            assertEquals(TournamentService.SEATS, screen.membersAdapter.items.size());
            RoundResultMessage first = (RoundResultMessage) screen.membersAdapter.getItem(0);
            assertEquals(((BaseApplication) app).getAppSettings().userId, first.id);
            assertEquals("guest" + first.id, first.title);
            // Running the pending main-looper tasks lets a finish() posted after loading show up
            // in isFinishing.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!screen.isFinishing());
        }
    }
}
