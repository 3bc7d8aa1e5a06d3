/*
 * Carries one tournament update as a number plus a kind and applies it on run. Kind 0 passes the
 * converted status to SimpleTournamentRunnable.setStatus. Any other kind changes the registration
 * status stored in the listener's tournament info and refreshes the screen.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A tournament event with one number, run on the info screen's handler: kind 0 the tournament's
 * status (a TournamentStatus number), kind 1 its registration status (a RegistrationStatus
 * number). Unknown numbers are ignored.
 */
public final class IndexedMemberRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final int value;
    public final int kind;

    public IndexedMemberRunnable(TournamentInfoListener listener, int value, int kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            SimpleTournamentRunnable.setStatus(listener, TournamentStatus.fromNumber(value));
            return;
        }
        ITournamentInfo info = listener.tournamentInfo;
        RegistrationStatus status = RegistrationStatus.fromNumber(value);
        // Nothing happens while the screen has no tournament info or the number maps to no
        // RegistrationStatus.
        if (info == null || status == null) {
            return;
        }
        TournamentData data = info.message;
        // The message is changed in place, with its has-flag set so the field counts as present,
        // and then handed to setTournamentState.
        data.hasType = true;
        data.type = status;
        listener.setTournamentState(data);
        // Whether the user may register follows the registration status.
        listener.activity.updateRegistrationButton(info);
    }
}
