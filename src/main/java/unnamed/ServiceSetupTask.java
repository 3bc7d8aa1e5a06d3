/*
 * Runs on a background thread with the app service as its only parameter. It looks up the action,
 * money and messaging services in turn, stores each on the activity and then attaches that
 * activity's listeners to it. Returns TRUE when every remote call went through, and FALSE for a
 * null app service or a RemoteException.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.ShellActivity;

/**
 * Looks up the lobby's services and registers its listeners off the UI thread, since each call
 * may cross processes. Kind 3 sets up the lobby: the action service gets the everyday bonus, gift
 * and double bonus listeners, the money service the send-chips listener and the messaging service
 * the friends presence tracker. The app service is the only parameter.
 */
public final class ServiceSetupTask extends AsyncTask {
    public final ShellActivity activity;
    /**
     * Stored but not checked: doInBackground does the same lobby setup whatever the kind.
     */
    public final int kind;

    public ServiceSetupTask(ShellActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object... params) {
        IAppService service = (IAppService) params[0];
        ShellActivity activity = this.activity;
        // With no app service, none of the activity's service fields are touched.
        if (service == null) {
            return Boolean.FALSE;
        }
        try {
            // Each service is stored before its listeners are added, so onServiceUnbound2 can
            // remove whatever was added even if a later call fails.
            ActionService actionService = service.getActionService();
            activity.userService = actionService;
            // A null action service is still stored, replacing any earlier one, and gets no
            // listeners.
            if (actionService != null) {
                actionService.addEverydayBonusListener(activity.userServiceListener);
                actionService.addGiftInfoListener(activity.connectionListener);
                actionService.addPurchaseDoubleBonusListener(activity.cashierListener);
            }
            MoneyService moneyService = service.getMoneyService();
            activity.chipsService = moneyService;
            // A missing chips listener leaves the service stored but with nothing added to it.
            if (moneyService != null && activity.chipsListener != null) {
                moneyService.addListener(activity.chipsListener);
            }
            FriendshipService messagingService = service.getMessagingService();
            activity.leagueService = messagingService;
            if (messagingService != null && activity.tournamentsHelper != null) {
                messagingService.addRosterListener(activity.tournamentsHelper);
            }
            return Boolean.TRUE;
        } catch (RemoteException e) {
            Log.w("ShellActivity", "Can't set up the lobby services", e);
            return Boolean.FALSE;
        }
    }
}
