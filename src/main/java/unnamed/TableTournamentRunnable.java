/*
 * Applies one tournament table event on the screen's thread. The event is skipped when there is no
 * table or the listener has no tournament info yet; otherwise the table's message goes to
 * onTableSnapshot.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

/**
 * A table of the tournament, run on the info screen's handler: kind 0 a table has changed, kind 1
 * the user has been seated at this table. Either way the table's row is added or replaced.
 */
public final class TableTournamentRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final ITournamentTableInfo table;
    public final int kind;

    public TableTournamentRunnable(TournamentInfoListener listener, ITournamentTableInfo table, int kind) {
        this.listener = listener;
        this.table = table;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Events that arrive before the tournament info is loaded are dropped, not kept for later.
        if (table == null || listener.tournamentInfo == null) {
            return;
        }
        // Both kinds take this path; only kind 1 goes on to the step below.
        listener.onTableSnapshot(table.message);
        if (kind == 1) {
            // With a table of their own the button offers to open it.
            listener.activity.updateRegistrationButton(listener.tournamentInfo);
        }
    }
}
