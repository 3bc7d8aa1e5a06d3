/*
 * Looks up a tournament id over the tournament service in a background load, falling back to
 * defaultId. name, category and stake must be set before the load starts.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Finds a tournament by name within a category and stake through the tournament service. The
 * result is the tournament id as a Long, or the id given at construction when the search finds
 * nothing or the service cannot be reached.
 */
public final class SearchTournamentTask extends AsyncLoader {
    public final long defaultId;
    public TournamentService service;
    public String name;
    public int category;
    public int stake;

    public SearchTournamentTask(Activity activity, IAppService appService, long defaultId) {
        super(activity);
        this.defaultId = defaultId;
        if (appService != null) {
            try {
                // Without the service the search below is skipped.
                this.service = appService.getTournamentService();
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final Object loadInBackground() {
        long tournamentId = this.defaultId;
        if (this.service != null) {
            try {
                // The service answers 0 when no tournament has this name.
                long found = this.service.findTournamentId(this.category, this.stake, this.name);
                // Only a positive id replaces the default: with defaultId 5, an answer of 0 yields
                // 5 and an answer of 42 yields 42.
                if (found > 0) {
                    tournamentId = found;
                }
            } catch (RemoteException e) {
            }
        }
        return Long.valueOf(tournamentId);
    }
}
