/*
 * Runs one tournament event chosen by kind. Three kinds become a status written into the loaded
 * tournament data, and the other asks the activity to refresh. setStatus changes the listener's
 * tournament message in place and then hands it to both the listener and the registration button,
 * so both read the same updated data.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A tournament event without arguments, run on the info screen's handler: 0 the tournament has
 * finished, 1 it was canceled, 2 a table was removed, 3 it has started.
 */
public final class SimpleTournamentRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final int kind;

    public SimpleTournamentRunnable(TournamentInfoListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                setStatus(listener, TournamentStatus.FINISHED);
                break;
            case 1:
                setStatus(listener, TournamentStatus.ABORTED);
                break;
            case 2:
                // The event names no table, so the whole screen is redrawn from what it holds.
                listener.activity.scheduleRefresh();
                break;
            // Any kind other than 0 to 2 marks the tournament started.
            default:
                setStatus(listener, TournamentStatus.STARTED);
                break;
        }
    }

    /**
     * Writes the new status into the tournament, redraws its view and the registration button,
     * which depends on the status. Does nothing before the tournament has loaded.
     */
    public static void setStatus(TournamentInfoListener listener, TournamentStatus status) {
        ITournamentInfo info = listener.tournamentInfo;
        if (info == null || status == null) {
            return;
        }
        TournamentData data = info.message;
        // The has-flag is set together with the value, so code that checks hasKind sees the new
        // status.
        data.hasKind = true;
        data.kind = status;
        // The status is written first, because both this call and the button update read it from
        // the same message.
        listener.setTournamentState(data);
        listener.activity.updateRegistrationButton(info);
    }
}
