/*
 * Background loader that gets the game module from the app service and subscribes target under id
 * to the items list. It returns the boolean result of that subscription.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BooleanRemoteLoader extends BaseContextView {

    public TableEventsListenerStub target;
    public int id;
    public ArrayList items;
    public IAppService service;

    @Override
    public final Object loadInBackground() {
        try {
            GameModule gameModule = this.service.getGameService();
            // Stays false when the module or the list is missing, so those cases look the same as
            // a refused subscription or a RemoteException.
            boolean flag = false;
            if (gameModule != null) {
                ArrayList items = this.items;
                if (items != null) {
                    flag = gameModule.subscribeTablesList(this.target, this.id, items);
                }
            }
            return flag;
        } catch (RemoteException e) {
            return false;
        }
    }

    public BooleanRemoteLoader(Context context) {
        super(context);
    }
}
