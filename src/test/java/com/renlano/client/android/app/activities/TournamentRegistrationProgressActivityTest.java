package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;

import standin.gameserver.GameServer;
import standin.gameserver.TournamentService;
import unnamed.ApiCompatKt;
import unnamed.AppService2;
import unnamed.RegistrationAction;

/** A guest registers for a tournament; its waiting screen subscribes to it and shows its seats. */
@RunWith(RobolectricTestRunner.class)
public class TournamentRegistrationProgressActivityTest {

    @Test
    public void registeredGuestWaitsOnTheTournamentsSeats() throws Exception {
        try (GameServer server = MiniGamesActivityTest.startServer()) {
            IBinder binder = MiniGamesActivityTest.logInAsGuest();
            Application app = RuntimeEnvironment.getApplication();
            // The registration waits for the server's answer, so it runs off the main thread.
            CompletableFuture<Object> registration = CompletableFuture.supplyAsync(() -> {
                try {
                    return ((AppService2) binder).getTournamentService().registerForTournament(
                            RegistrationAction.REQUEST.getNumber(), TournamentService.FIRST_TOURNAMENT_ID, 0);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            MiniGamesActivityTest.waitFor(registration::isDone);
            assertTrue(registration.get() != null);

            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_TOURNAMENT_REGISTRATION_PROGRESS");
            intent.putExtra("tournamentId", TournamentService.FIRST_TOURNAMENT_ID);
            assertEquals(TournamentRegistrationProgressActivity.class.getName(),
                    app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            TournamentRegistrationProgressActivity screen =
                    Robolectric.buildActivity(TournamentRegistrationProgressActivity.class, intent).setup().get();
            MiniGamesActivityTest.waitFor(() -> screen.registrationController != null
                    && screen.registrationController.registered && !screen.membersAdapter.items.isEmpty());

            // One row a seat of the tournament the server describes.
            assertEquals(TournamentService.SEATS, screen.membersAdapter.items.size());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!screen.isFinishing());
        }
    }
}
