package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.IInvitationResponse;

/**
 * Posted on the application thread to invite the player picked for the fragment's table (kind 1):
 * it sends the invitation through the table service and toasts the server's answer with the nick.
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
        GameModule tableService = fragment.tableService;
        if (tableService == null) {
            return;
        }
        try {
            IInvitationResponse response = tableService.sendInvitation(userId, fragment.tableId);
            if (response != null) {
                fragment.runOnUiThread(new DispatchRunnable4(response, activity, nick, 18));
            }
        } catch (RemoteException e) {
            Log.w("AddContactTask", "Can't invite user " + userId, e);
        }
    }
}
