/*
 * Loader that registers callback with the GameModule service when its background load runs, and
 * unregisters it on reset. The load result is always null, and a RemoteException from either call
 * is ignored.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class SpectatorsLoader
    extends AsyncLoader
{
    public ServiceCallback callback;
    public GameModule service;

    @Override
    public Object loadInBackground() {
        ServiceCallback callback2 = callback;
        GameModule module = service;
        if (module != null) {
            try {
                // Throws NullPointerException when a service is set but callback is null, before
                // any remote call.
                callback2.getClass();
                module.registerSpectatorsListener(callback2);
            } catch (RemoteException e) {
            }
        }
        return null;
    }
    
    @Override
    public void onReset() {
        ServiceCallback callback2 = this.callback;
        GameModule module = this.service;
        super.onReset();
        // Fields are read before super.onReset(), and unregistering happens only if isReset() is
        // still false afterwards.
        if (!this.isReset() && module != null) {
            try {
                callback2.getClass();
                module.unregisterSpectatorsListener(callback2);
            } catch (RemoteException e) {
            }
        }


    }

    public SpectatorsLoader(Context context) {
        super(context);
    }
}
