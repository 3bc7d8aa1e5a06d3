/*
 * A Runnable that, if the activity is still alive and the fragment has an app service, fetches the
 * messaging service and sets the roster name of the given user id to the nick. All fields are
 * fixed when the task is built and only run reads them; kind plays no part in run.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Posted on the application thread to add a player to the user's contacts (kind 1): it asks the
 * messaging service to subscribe to the player under the given nick. The service reports the sent
 * request to the user itself once the roster shows it pending.
 */
public final class AddContactTask implements Runnable {

    public final GameFragment fragment;
    public final long userId;
    public final Activity activity;
    public final String nick;
    public final int kind;

    public AddContactTask(GameFragment fragment, long userId, Activity activity, String nick, int kind) {
        this.fragment = fragment;
        this.userId = userId;
        this.activity = activity;
        this.nick = nick;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The screen may be gone by the time the task runs; then the request is dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null service ends the task without sending anything.
        IAppService service = fragment.service;
        if (service == null) {
            return;
        }
        // A RemoteException from either service call is logged as a warning with the user id and
        // goes no further.
        try {
            FriendshipService messaging = service.getMessagingService();
            if (messaging != null) {
                messaging.setRosterName(userId, nick);
            }
        } catch (RemoteException e) {
            Log.w("AddContactTask", "Can't add contact " + userId, e);
        }
    }
}
