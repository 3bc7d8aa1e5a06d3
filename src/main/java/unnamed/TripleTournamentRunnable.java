/*
 * Stores a listener, two long values and a kind; run dispatches on kind to update the listener's
 * tournament info. Kind 0 reads only second and kind 2 reads only first, while every other kind,
 * including 1, ignores both numbers and just schedules a refresh.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.concurrent.TimeUnit;

/**
 * A tournament event with two numbers, run on the info screen's handler: kind 0 a rebuy period
 * (round id, seconds left), kind 1 a prize awarded (user id, prize), kind 2 a seat changed at a
 * table (table id, seat).
 */
public final class TripleTournamentRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final long first;
    public final long second;
    public final int kind;

    public TripleTournamentRunnable(TournamentInfoListener listener, long first, long second, int kind) {
        this.listener = listener;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ITournamentInfo info = listener.tournamentInfo;
        // With no tournament info on the listener yet, nothing happens, whatever the kind.
        if (info == null) {
            return;
        }
        switch (kind) {
            case 0: {
                // The countdown of the view runs from now over the seconds left.
                TournamentData data = info.message;
                data.hasDelayMs = true;
                // Negative seconds are clamped to 0, e.g. 30 gives 30,000 ms and -5 gives 0.
                data.delayMs = TimeUnit.SECONDS.toMillis(Math.max(second, 0L));
                // Stored with the delay so the time left can be measured against elapsedRealtime,
                // which keeps counting through sleep and ignores wall-clock changes.
                info.baseElapsedMs = android.os.SystemClock.elapsedRealtime();
                listener.setTournamentState(data);
                break;
            }
            case 2: {
                // The table's row is redrawn from the table as the screen holds it.
                ConfigInfo table = info.tables.get((int) first);
                if (table != null) {
                    listener.onTableSnapshot(table);
                }
                break;
            }
            default:
                // Prizes show in the members and prizes lists, which are redrawn.
                listener.activity.scheduleRefresh();
                break;
        }
    }
}
