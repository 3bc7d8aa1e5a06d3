/*
 * Sends one tournament registration or cancellation off the main thread. The constructor looks up
 * the tournament service once through the app service, and loadInBackground turns the register
 * flag into a RegistrationAction number and makes a single registerForTournament call. register
 * must be set before the loader starts, since it is read only then.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * Registers the user for a tournament, or (register false) cancels the registration, through
 * the tournament service. The result is the service's ITournamentRegistrationResponse, or null
 * when the service could not be reached or gave no answer.
 */
public final class RegistrationTask extends AsyncLoader {
    public final long tournamentId;
    public TournamentService service;
    /** True to register, false to cancel a registration. */
    public boolean register = true;

    public RegistrationTask(Activity activity, IAppService appService, long tournamentId) {
        super(activity);
        this.tournamentId = tournamentId;
        if (appService != null) {
            try {
                // A remote failure here leaves service null, so the later load returns null
                // without trying a call.
                this.service = appService.getTournamentService();
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final Object loadInBackground() {
        TournamentService service = this.service;
        if (service == null) {
            return null;
        }
        // register true gives REQUEST and false gives CANCEL, and AppUtils.enumToInt converts the
        // constant for sending.
        int action = AppUtils.enumToInt(register ? RegistrationAction.REQUEST : RegistrationAction.CANCEL);
        try {
            // No game service id: the server takes the tournament's own.
            return service.registerForTournament(action, tournamentId, 0L);
        } catch (RemoteException e) {
            // A failed call gives null, the same result as a missing service.
            return null;
        }
    }
}
