/*
 * Sends the answer held in accept, not the button that was clicked, for the dialog's invitation.
 * The call runs on a new thread named PairInvitationAnswer, and the dialog is dismissed at once
 * without waiting for it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.PendingInvitationToPairGameDialogFragment;

/**
 * Buttons of an invitation to a pair game: 1 accepts, 0 declines. The answer goes to the game
 * service on the application thread, as the service may sit in another process; the dialog closes
 * at once.
 */
public final class PairInvitationButtonListener implements DialogInterface.OnClickListener {
    public final PendingInvitationToPairGameDialogFragment dialog;
    public final int accept;

    public PairInvitationButtonListener(PendingInvitationToPairGameDialogFragment dialog, int accept) {
        this.dialog = dialog;
        this.accept = accept;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The service and invitation id are copied before the thread starts, so the background
        // call uses the values from click time even after the dialog is gone.
        final PendingInvitationToPairGameDialogFragment dialog = this.dialog;
        final IAppService service = dialog.service;
        final int invitationId = dialog.invitationId;
        final int answer = this.accept;
        // With no service the answer is never sent, but the dialog still closes.
        if (service != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GameModule gameService = service.getGameService();
                        if (gameService != null) {
                            gameService.pairInvitation(invitationId, answer);
                        }
                    } catch (RemoteException e) {
                        // A failed remote call is only logged. The user gets no feedback and the
                        // answer is not retried.
                        Log.w("PairInvitation", "Can't answer pair game invitation " + invitationId, e);
                    }
                }
            }, "PairInvitationAnswer").start();
        }
        dialog.dismissAllowingStateLoss();
    }
}
