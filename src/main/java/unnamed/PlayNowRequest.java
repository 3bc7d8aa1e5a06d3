/*
 * Background loader that asks the game module for the quick-game parameters of gameId. The module
 * is fetched once, in the constructor on the calling thread; if that fails, loadInBackground
 * returns null without trying again.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

/**
 * Loads the parameters of a quick game of the game for the "play now" button (kind 1). The result
 * is the list of generalized parameters the player then chooses from, or null when the game
 * service is missing or the call failed.
 */
public final class PlayNowRequest extends AsyncLoader {
    public final int gameId;
    public final int kind;
    public GameModule gameService;

    public PlayNowRequest(Activity activity, IAppService appService, int gameId, int kind) {
        super(activity);
        this.gameId = gameId;
        this.kind = kind;
        if (appService != null) {
            // A RemoteException here is swallowed and leaves gameService null.
            try {
                this.gameService = appService.getGameService();
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final Object loadInBackground() {
        GameModule service = this.gameService;
        if (service == null) {
            return null;
        }
        try {
            return service.getQuickGameParameters(this.gameId);
        } catch (RemoteException e) {
            // A failed remote call is logged with the game id and turned into a null result.
            Log.w("PlayNowRequest", "Can't load quick game parameters of game " + this.gameId, e);
            return null;
        }
    }
}
