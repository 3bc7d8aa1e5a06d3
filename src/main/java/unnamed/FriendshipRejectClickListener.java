/*
 * Handles the dialog button by reading the fragment's friends service, user id and nick at click
 * time. When isContactAllowed shows the user is not ignored yet, it adds them through
 * updateIgnoreList.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;

/**
 * The "decline always" button of the follow-up dialog to a declined friendship request: the
 * requesting user goes on the ignore list, so no further request of theirs reaches the user.
 */
public final class FriendshipRejectClickListener implements DialogInterface.OnClickListener {
    public final FriendshipRequestRejectDialogFragment fragment;

    public FriendshipRejectClickListener(FriendshipRequestRejectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read on each click rather than kept, so a service connected or lost after the dialog
        // opened is seen.
        FriendshipService service = fragment.friendsService;
        // With no connected service the click only closes the dialog.
        if (service == null) {
            return;
        }
        try {
            // updateIgnoreList toggles the entry, so a user already ignored is left as is; a live
            // privacy entry (isContactAllowed true) is the ignore mark.
            if (!service.isContactAllowed(fragment.userId)) {
                service.updateIgnoreList(fragment.userId, fragment.userNick);
            }
        } catch (RemoteException ignored) {
        }
    }
}
