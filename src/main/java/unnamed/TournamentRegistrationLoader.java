/*
 * Loader that subscribes a registration listener to tournament events in the background and
 * records whether that worked. It serves as its own LoaderCallbacks: onCreateLoader returns this
 * instance, and onLoadFinished sets registered when the background result is TRUE. The tournament
 * service is fetched once in the constructor, and if that fetch fails every load returns FALSE.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.TournamentRegistrationProgressActivity;

public final class TournamentRegistrationLoader extends AsyncLoader implements LoaderManager.LoaderCallbacks {

    public final TournamentRegistrationProgressActivity activity;
    public final ITournamentListener registration;
    public final TournamentService tournamentService;

    /**
     * Only ever set to true; this class never resets it.
     */
    public boolean registered = false;
    /**
     * Fixed to MEMBERS, so the members list is requested after every successful subscription.
     */
    public final TournamentTab listType = TournamentTab.MEMBERS;

    public TournamentRegistrationLoader(TournamentRegistrationProgressActivity activity,
                                        IAppService appService, ITournamentListener registration) {
        super(activity);
        this.activity = activity;
        this.registration = registration;

        TournamentService tournamentService1 = null;
        try {
            tournamentService1 = appService.getTournamentService();
        } catch (RemoteException e) {
        }
        this.tournamentService = tournamentService1;
    }

    @Override
    public Object loadInBackground() {
        TournamentService tournamentService = this.tournamentService;
        if (tournamentService != null) {
            try {
                // A false return or a remote failure from the subscription yields FALSE before any
                // list request is made.
                if (!tournamentService.subscribeTournamentEvents(this.registration)) {
                    return Boolean.FALSE;
                }
            } catch (RemoteException e) {
                return Boolean.FALSE;
            }

            if (this.listType != null) {
                // a failed list subscription still counts as registered
                try {
                    tournamentService = this.tournamentService;
                    ITournamentListener registration = this.registration;

                    // The listener's server time is passed as the last argument, with zeros as the
                    // two middle ones.
                    tournamentService.notifyTournamentStatus(
                            AppUtils.enumToInt(this.listType), 0, 0, registration.getServerTime());
                } catch (RemoteException e) {
                }
            }
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return this;
    }

    @Override
    public void onLoadFinished(Loader loader, Object result) {
        if (Boolean.TRUE.equals(result)) {
            this.registered = true;
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

}
