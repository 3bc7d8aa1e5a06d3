/*
 * Runs a quick-game join for one registration id and a list of table ids off the main thread,
 * reporting through the given listener. The constructor fetches the game service once; if that
 * call throws RemoteException, service stays null.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.SimpleGameRegistrationProgressActivity;

import java.util.ArrayList;
import java.util.List;

public final class RegistrationLoader extends AsyncLoader {
    public final QuickGameJoinResultListener listener;
    public final int position;
    public final List items;
    public final GameModule service;

    public RegistrationLoader(
            SimpleGameRegistrationProgressActivity activity, IAppService appService, int registrationId, ArrayList tableIds,
            QuickGameJoinResultStub stub) {
        super(activity);
        this.position = registrationId;
        this.items = tableIds;
        this.listener = stub;
        GameModule gameModule = null;
        try {
            gameModule = appService.getGameService();
        } catch (RemoteException re) {
        }
        this.service = gameModule;
    }

    @Override
    public final Object loadInBackground() {
        int k = this.position;
        GameModule gameModule = this.service;
        if (gameModule != null) {
            try {
                // Any earlier join under the same id is cancelled before the new one starts.
                gameModule.cancelQuickGameJoin(k);
                gameModule.quickGameJoin(k, this.items, this.listener);
                // The loader yields true only when both remote calls succeed; a null service or a
                // RemoteException from either call yields false.
                return true;
            } catch (RemoteException re) {
            }
        }
        return false;
    }
}
