package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ChipsGiftLoader extends BaseContextView
{
    public final ActionService service;
    public boolean shouldRefresh;

    public ChipsGiftLoader(Activity context, IAppService appService) {
        super(context);
        // Stays null when the remote call fails.
        ActionService loaded = null;
        try {
            loaded = appService.getActionService();
        } catch (RemoteException ignored) {
        }
        this.service = loaded;
    }

    @Override
    public final Object loadInBackground()
    {
        ActionService appService2;
        try {
            appService2 = this.service;
            // Without the service (its lookup failed) there is no gift, as after a failed call.
            if (appService2 == null) {
                return null;
            }
            // The gift dialog's loader takes the gift; the flag asks for the big one.
            return appService2.takeChipsGift(shouldRefresh);
        }
        catch (RemoteException unused) {
            return null;
        }
    }

}
