/*
 * Confirms a friend removal: on click it asks the context's friendship service to remove the fixed
 * user id from the roster, and it ignores which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

/**
 * The confirm button of the "remove from friends" dialog: asks the messaging service to drop the
 * user from the roster, which ends the friendship.
 */
public final class RemoveFriendListener implements DialogInterface.OnClickListener {
    public final ExecutionContext context;
    public final long userId;

    public RemoveFriendListener(ExecutionContext context, long userId) {
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The service is read from the context at click time, so a service that connected after
        // the dialog opened is still used.
        FriendshipService friendship = (FriendshipService) context.friendshipService;
        // Without a connected service the tap does nothing; remote failures are swallowed.
        if (friendship != null) {
            try {
                friendship.removeRosterEntry(userId);
            } catch (RemoteException e) {
            }
        }
    }
}
