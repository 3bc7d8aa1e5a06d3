/*
 * Dialog click handler for a pending friendship request fragment, where mode picks the action.
 * Mode 0 asks the fragment's friendship service to remove the roster entry for the fragment's user
 * id. Any other mode sets that user's roster name to the fragment's nick. Both branches do nothing
 * when the fragment has no service.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;

public final class FriendshipRequestClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PendingFriendshipRequestDialogFragment fragment;

    public FriendshipRequestClickListener(PendingFriendshipRequestDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
		PendingFriendshipRequestDialogFragment dialogFragment;
		FriendshipService service;
        // Only mode picks the branch; the clicked button index is not read.
        switch (mode) {
            case 0:
                dialogFragment = fragment;
                service = dialogFragment.friendshipService;
                if (service != null) {
                    try {
                        // A RemoteException from this call is caught and dropped, so a failed
                        // removal goes unreported.
                        service.removeRosterEntry(dialogFragment.userId);
                    } catch (RemoteException ignored) { }
                }
                break;
            default:
				dialogFragment = fragment;
                service = dialogFragment.friendshipService;
                if (service != null) {
                    // setRosterName declares no RemoteException.
                    service.setRosterName(dialogFragment.userId, dialogFragment.userNick);
                }
                break;
        }
    }
}
