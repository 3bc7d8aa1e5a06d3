/*
 * A frameless dialog fragment that keeps the PendingDialogActivity given to onPendingDialog and
 * tells it when the dialog is dismissed. Each time it resumes it calls
 * RewardedAdManager.getInstance with the base application and then dismisses itself, so it closes
 * as soon as it comes to the foreground.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AlertBuilder;
import unnamed.DialogCallback;
import unnamed.RewardedAdManager;

public class InterstitialAdDialog extends AppServiceDialogFragment
        implements DialogCallback {

    public PendingDialogActivity pendingActivity;

    @Override
    public final void onPendingDialog(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Style must be set before super.onCreate so the dialog is built with it.
        int style = STYLE_NO_FRAME;
        setStyle(style, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);

        builder.canceledOnTouchOutside = Boolean.FALSE;
        // A hosting fragment set on the dialog keeps the back key from closing it.
        builder.fragment = this;
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null when onPendingDialog was never called, and then nothing is notified.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RewardedAdManager.getInstance(getBaseApplication());
        dismiss();
    }

}
