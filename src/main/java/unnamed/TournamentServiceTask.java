/*
 * Runnable that subscribes the fragment's tournamentInfoHolder to a TournamentService in mode 0
 * and unsubscribes it in any other mode. A RemoteException from either call is swallowed.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.DurakGameFragment;


public final class TournamentServiceTask implements Runnable {

    public final int mode;
    public final DurakGameFragment fragment;
    public final TournamentService service;

    public TournamentServiceTask(DurakGameFragment fragment, TournamentService service, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                try {
                    // tournamentInfoHolder is read when run() executes, not at construction, so
                    // the holder present at that moment is used.
                    this.service.subscribeTournamentEvents(this.fragment.tournamentInfoHolder);
                } catch (RemoteException e) {
                    // ignored
                }
                break;
            }
            // Every mode other than 0, not just 1, unsubscribes.
            default: {
                try {
                    this.service.unsubscribeTournamentEvents(this.fragment.tournamentInfoHolder);
                } catch (RemoteException e) {
                    // ignored
                }
                break;
            }
        }
    }
}
