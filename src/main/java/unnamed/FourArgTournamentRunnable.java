/*
 * Applies a round update to the listener's current tournament info, then redraws the state and the
 * registration button. Nothing happens while no info is held.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.concurrent.TimeUnit;

/**
 * The details of the current round have changed, run on the info screen's handler: the round's
 * duration, the tournament's status number and the round number. The tournament view is redrawn
 * with them.
 */
public final class FourArgTournamentRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final long durationSeconds;
    public final int status;
    public final int round;

    public FourArgTournamentRunnable(TournamentInfoListener listener, long durationSeconds, int status, int round) {
        this.listener = listener;
        this.durationSeconds = durationSeconds;
        this.status = status;
        this.round = round;
    }

    @Override
    public final void run() {
        ITournamentInfo info = listener.tournamentInfo;
        if (info == null) {
            return;
        }
        TournamentData data = info.message;
        data.hasDuration = true;
        // The duration arrives in seconds and is stored in milliseconds, so 90 becomes 90000.
        data.duration = TimeUnit.SECONDS.toMillis(durationSeconds);
        data.hasCount = true;
        data.count = round;
        // An unknown status number yields null and leaves the stored kind and its flag as they
        // were, while duration and round are still applied.
        TournamentStatus tournamentStatus = TournamentStatus.fromNumber(status);
        if (tournamentStatus != null) {
            data.hasKind = true;
            data.kind = tournamentStatus;
        }
        // The round's time counts from this event.
        info.baseElapsedMs = android.os.SystemClock.elapsedRealtime();
        // The data was changed in place, so both calls below see the new values.
        listener.setTournamentState(data);
        listener.activity.updateRegistrationButton(info);
    }
}
