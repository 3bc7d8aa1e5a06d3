package unnamed;

import android.app.Activity;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

public final class ServiceCallLoader extends BaseContextView {
    public final int kind;
    public IInterface service;
    public final int argument;

    /**
     * requestType 1 fetches the game module and tolerates a null appService. Any other value
     * fetches the career service from appService directly. A RemoteException leaves service null.
     */
    public ServiceCallLoader(Activity context, AppService2 appService, int uid, int requestType) {
        super(context);
        this.kind = requestType;
        switch (kind) {
            case 1:
                argument = uid;
                try {
                    if (appService != null) {
                        service = appService.getGameModule();
                    }
                } catch (RemoteException e) {
                }
                break;
            default:
                argument = uid;
                try {
                    service = appService.getCareerService();
                } catch (RemoteException e) {
                }
                break;
        }
    }

    @Override
    public Object loadInBackground() {
        // Kind 0 calls the career service and kind 1 the game module. Any other kind calls the
        // action service; kind 2 is set by the SuperJackpotActivity constructor.
        if (kind == 0) {
            try {
                return ((CareerService) service).getLeagueAwardPickup(argument);
            } catch (RemoteException e) {
                return null;
            }
        } else if (kind == 1) {
            try {
                GameModule module = (GameModule) service;
                if (module != null) {
                    return module.getInvitations(argument);
                }
            }
            catch (RemoteException e) {
            }
            // Null when no module was obtained or the remote call failed.
            return null;
        } else {
            try {
                return ((ActionService) service).requestValue(argument);
            } catch (RemoteException e) {
                return null;
            }
        }
    }

    public ServiceCallLoader(SuperJackpotActivity context, AppService2 appService, int uid) {
        super(context);
        this.kind = 2;
        argument = uid;
        try {
            service = appService.getActionService();
        } catch (RemoteException e) {
        }
    }
}
