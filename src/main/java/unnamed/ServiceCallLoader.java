/*
 * Background loaders that each make one remote call through a service interface fetched at
 * construction. The kind field picks both the service the constructor obtains and the call
 * loadInBackground makes, and argument is passed unchanged to that call. A RemoteException while
 * fetching leaves service null, and loadInBackground turns a null service or a RemoteException
 * into a null result.
 */
package unnamed;

import android.app.Activity;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

public final class ServiceCallLoader extends BaseContextView {
    public final int kind;
    public IInterface service;
    public final int argument;

    public ServiceCallLoader(Activity context, IAppService appService, int uid, int requestType) {
        super(context);
        this.kind = requestType;
        // Kind 1 takes the game service; every other requestType takes the user career service,
        // which loadInBackground uses for kind 0.
        switch (kind) {
            case 1:
                argument = uid;
                try {
                    if (appService != null) {
                        service = appService.getGameService();
                    }
                } catch (RemoteException e) {
                }
                break;
            default:
                argument = uid;
                try {
                    service = appService.getUserCareerService();
                } catch (RemoteException e) {
                }
                break;
        }
    }

    @Override
    public Object loadInBackground() {
        // Kind 0 asks the career service for the league award pickup of argument.
        if (kind == 0) {
            if (service == null) {
                return null;
            }
            try {
                return ((CareerService) service).getLeagueAwardPickup(argument);
            } catch (RemoteException e) {
                return null;
            }
        } else if (kind == 1) {
            try {
                GameModule module = (GameModule) service;
                if (module != null) {
                    return module.getQuickGameParameters(argument);
                }
            }
            catch (RemoteException e) {
            }
            return null;
        } else {
            if (service == null) {
                return null;
            }
            try {
                return ((ActionService) service).takeRoyalMegaBonus(argument);
            } catch (RemoteException e) {
                return null;
            }
        }
    }

    /**
     * Always kind 2: fetches the action service from appService for the bonus call.
     */
    public ServiceCallLoader(SuperJackpotActivity context, IAppService appService, int uid) {
        super(context);
        this.kind = 2;
        argument = uid;
        try {
            service = appService.getActionService();
        } catch (RemoteException e) {
        }
    }

    /**
     * Sends one platform request through the profile service. It shared this class's name and
     * nothing names it yet.
     */
    public static final class PlatformRequestLoader extends BaseContextView {
        public final UserProfileService service;
        public final PlatformType source;
        public final String firstKey;
        public final String secondKey;
        public final String thirdKey;
        public final String fourthKey;

        public PlatformRequestLoader(Activity activity, UserProfileService service, PlatformType source, String firstKey, String secondKey, String thirdKey, String fourthKey) {
            super(activity);
            this.service = service;
            this.source = source;
            this.firstKey = firstKey;
            this.secondKey = secondKey;
            this.thirdKey = thirdKey;
            this.fourthKey = fourthKey;
        }

        @Override
        public final Object loadInBackground() {
            try {
                if (this.service != null) {
                    // The stored platform is converted with AppUtils.convertPlatform, then passed
                    // with the four keys in order to create the account link.
                    return this.service.createPlatformAccountLink(AppUtils.convertPlatform(this.source), this.firstKey, this.secondKey, this.thirdKey, this.fourthKey);
                }
            } catch (RemoteException e) {
            }
            return null;
        }
    }
}
