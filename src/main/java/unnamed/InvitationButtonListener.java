/*
 * Handles a button click on a pending invitation dialog. It reads the fragment's tournament and
 * table info to choose between opening the tournament and joining the table, then closes the
 * dialog. The join task is kept on the fragment between clicks.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

/**
 * Buttons of an invitation to a table or a tournament: 1 accepts, 0 declines. Accepting a
 * tournament invitation opens the tournament; accepting a table invitation joins the table. The
 * dialog closes either way.
 */
public final class InvitationButtonListener implements DialogInterface.OnClickListener {
    public final PendingInvitationDialogFragment dialog;
    public final int accept;

    public InvitationButtonListener(PendingInvitationDialogFragment dialog, int accept) {
        this.dialog = dialog;
        this.accept = accept;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The fragment's fields are read at click time, not at construction, so later changes to
        // the invitation are seen.
        PendingInvitationDialogFragment dialog = this.dialog;
        Activity activity = dialog.getActivity();
        // Declining, or a fragment no longer attached to an activity, does nothing but close.
        if (this.accept == 1 && activity != null) {
            // The tournament is checked first, so an invitation that carries both infos opens the
            // tournament.
            if (dialog.tournamentInfo != null) {
                Intent intent = ApiCompatKt.createPackageIntent("ACTION_TOURNAMENT_INFO");
                intent.putExtra("tournamentId", dialog.tournamentId);
                activity.startActivity(intent);
            } else if (dialog.tableInfo != null && dialog.friendsService != null) {
                // A join already running is kept; execute hands it back instead of a new one.
                dialog.joinTableTask = JoinTableTask.execute(dialog.joinTableTask, dialog.tableId, activity,
                        dialog.friendsService, null, false);
            }
        }
        // Runs on every path. The state-loss variant lets the dialog close even after the activity
        // has saved its state.
        dialog.dismissAllowingStateLoss();
    }
}
