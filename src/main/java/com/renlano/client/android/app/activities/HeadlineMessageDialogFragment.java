/*
 * Shows an alert whose title and text come from the fragment's arguments, with an OK button. When
 * a PendingDialogActivity has been attached through onPendingDialog, dismissal of the dialog is
 * passed on to it.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AlertBuilder;
import unnamed.DialogCallback;

public class HeadlineMessageDialogFragment extends ImmersiveDialogFragment implements DialogCallback {
    public PendingDialogActivity activity;
    public String message;
    public String subject;

    @Override
    public final void onPendingDialog(PendingDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate. A missing "subject" or "message" key leaves
        // that field null.
        Bundle args = getArguments();
        this.subject = args.getString("subject");
        this.message = args.getString("message");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
        builder.title = this.subject;
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.message = this.message;
        builder.setPositiveButton(R.string.btn_ok, null);
        Dialog dialog = builder.create();
        // A touch outside the dialog does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // activity is null unless onPendingDialog ran first, and in that case the dismissal is not
        // forwarded.
        if (this.activity != null) {
            this.activity.onDismiss(dialog);
        }
    }
}
