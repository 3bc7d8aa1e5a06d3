/*
 * On the pending dialog's OK button, reads the checked radio button id of the active-table group
 * and posts it to the application in a TaskRunnable3; with nothing checked the id is -1, the same
 * value the cancel path posts.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import unnamed.TaskRunnable3;

public final class PendingDialogOkListener implements DialogInterface.OnClickListener {
    public final GameActivitiesOverflowActivity.PendingDialogFragment pendingDialog;

    public PendingDialogOkListener(GameActivitiesOverflowActivity.PendingDialogFragment pendingDialog) {
        this.pendingDialog = pendingDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int result = pendingDialog.activeTableRadioGroup.getCheckedRadioButtonId();
        pendingDialog.getBaseApplication().post(
                new TaskRunnable3(result, 5, pendingDialog));
    }
}
