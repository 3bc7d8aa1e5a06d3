/*
 * Shows an alert urging the user to set an avatar, with one button whose clicks go to
 * DialogButtonClickListener, which is created with this fragment and the code 11. Outside taps
 * cannot close it. If an activity registered through onPendingDialog, onDismiss passes the
 * dismissal on to it after the base handling.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AlertBuilder;
import unnamed.DialogButtonClickListener;
import unnamed.DialogCallback;

public class SetAvatarMotivationDialogFragment extends AppServiceDialogFragment
        implements DialogCallback {

    /**
     * Set only through onPendingDialog; when it stays null, dismissals are not passed on.
     */
    public PendingDialogActivity pendingActivity;

    @Override
    public void onPendingDialog(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.set_avatar_motivation_dialog, null);
        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setIcon(R.drawable.app_status_icon);
        builder.setTitle(R.string.set_avatar_motivation_dialog_title);
        builder.view = contentView;
        // This is the alert's only button; no negative or neutral button is added.
        builder.setPositiveButton(R.string.set_avatar_motivation_dialog_btn_set_avatar,
                new DialogButtonClickListener(this, 11));

        Dialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(false);
        return dlg;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs before the pending activity is told, so the fragment is already
        // closing when that activity reacts.
        super.onDismiss(dialog);
        if (pendingActivity != null)
            pendingActivity.onDismiss(dialog);
    }

}
