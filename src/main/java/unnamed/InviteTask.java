/*
 * Loads on a background thread. It goes from the app service to its friends service and calls
 * makeFriends with the type's reason code. Every missing link or remote failure ends in null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Calls a friend up to the user's table or pair game in the background. The result is the friends
 * service's operation result, or null when the service is gone or the call failed.
 */
public class InviteTask extends AsyncLoader {
    public final IAppService appService;
    public final long userId;
    public final InvitationType invitationType;

    public InviteTask(Context context, IAppService appService, long userId, InvitationType invitationType) {
        super(context);
        this.appService = appService;
        this.userId = userId;
        this.invitationType = invitationType;
    }

    @Override
    public final Object loadInBackground() {
        // The fragment drops its service on unbind; a click after that finds none.
        if (appService == null) {
            return null;
        }
        try {
            // Either step may be null; each is checked before use.
            FriendsService friendsService = appService.getFriendsService();
            if (friendsService == null) {
                return null;
            }
            // The enum's reason is what is sent, e.g. INVITE_TO_TABLE sends 2.
            return friendsService.makeFriends(invitationType.reason, userId);
        } catch (RemoteException e) {
            // A remote failure is logged and gives null, the same as a missing service, so the
            // caller cannot tell the two apart.
            Log.w("InviteTask", "Can't invite user " + userId, e);
            return null;
        }
    }
}
