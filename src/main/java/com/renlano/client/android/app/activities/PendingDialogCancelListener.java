/*
 * On the pending dialog's cancel button, posts a TaskRunnable3 to the application carrying -1, the
 * value RadioGroup.NO_ID uses for no checked button, instead of a chosen id.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import unnamed.TaskRunnable3;

public final class PendingDialogCancelListener implements DialogInterface.OnClickListener {
    public final GameActivitiesOverflowActivity.PendingDialogFragment pendingDialog;

    public PendingDialogCancelListener(GameActivitiesOverflowActivity.PendingDialogFragment pendingDialog) {
        this.pendingDialog = pendingDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        pendingDialog.getBaseApplication().post(
                new TaskRunnable3(-1, 5, pendingDialog));
    }
}
