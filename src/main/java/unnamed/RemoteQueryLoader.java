/*
 * Runs a season-top query against the user career service on a loader's background thread. The
 * constructor fetches the service once and keeps the game id, query, page and includeAll flag;
 * loadInBackground passes them to getSeasonTop and returns its result, or null when the call
 * throws RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

public final class RemoteQueryLoader extends AsyncLoader {
    public final int gameId;
    public final boolean includeAll;
    public final int page;
    public final String query;
    public CareerService service;

    public RemoteQueryLoader(BaseAppServiceActivity activity, IAppService appService, int gameId, String query, int page, boolean includeAll) {
        super(activity);
        this.gameId = gameId;
        this.query = query;
        this.page = page;
        this.includeAll = includeAll;

        // If this fetch throws RemoteException, service stays null and every later load returns
        // null.
        try {
            this.service = appService.getUserCareerService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final Object loadInBackground() {
        if (this.service != null) {
            try {
                CareerService service = this.service;
                int gameId = this.gameId;
                String query = this.query;
                int page = this.page;
                return service.getSeasonTop(gameId, page, query, this.includeAll);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
