/*
 * Runs on the loader's background thread and makes a single blocking call to the game module. All
 * four fields must be set before the load starts, because they are read only there.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

/**
 * Subscribes a listener to the cash table list in the background, with the user's filters; the
 * game service then streams table changes to the listener. The result is TRUE when the service
 * took the subscription, FALSE when it refused, and null when no service is reachable.
 */
public final class CashTablesSubscribeTask extends AsyncLoader {
    /**
     * When this is null, the load returns null without trying the call.
     */
    public IAppService serviceConnector;
    public TableEventsListener listener;
    public ArrayList filters;
    public int requestKey;

    public CashTablesSubscribeTask(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        IAppService appService = this.serviceConnector;
        if (appService == null) {
            return null;
        }
        try {
            GameModule gameModule = appService.getGameService();
            if (gameModule == null) {
                return null;
            }
            // The game module's table-list subscription: listener, request key, filters.
            return Boolean.valueOf(gameModule.subscribeTablesList(listener, requestKey, filters));
        } catch (RemoteException e) {
            // The RemoteException is logged and turned into a null result, the same as a missing
            // service.
            Log.w("CashTablesSubscribeTask", "Can't subscribe to the cash tables list", e);
            return null;
        }
    }
}
