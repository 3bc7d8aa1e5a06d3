/*
 * Loader that fetches the user's league in the background. It asks a career service that is looked
 * up from the app service once, at construction. kind and flag are passed unchanged to
 * getUserLeague.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

public final class RemoteAsyncLoader extends AsyncLoader {

    public final CareerService service;
    public final int kind;
    public final boolean flag;

    public RemoteAsyncLoader(BaseAppServiceActivity activity, IAppService appService, int kind, boolean flag) {
        super(activity);
        this.kind = kind;
        this.flag = flag;
        CareerService careerService = null;
        try {
            careerService = appService.getUserCareerService();
        } catch (RemoteException e) {
            // without a service the loader yields null
        }
        this.service = careerService;
    }

    @Override
    public final Object loadInBackground() {
        CareerService careerService = this.service;
        if (careerService == null) {
            return null;
        }
        try {
            return careerService.getUserLeague(this.kind, this.flag);
        } catch (RemoteException e) {
            // A failed remote call is printed and turned into null, the same result as a missing
            // service.
            e.printStackTrace();
            return null;
        }
    }
}
