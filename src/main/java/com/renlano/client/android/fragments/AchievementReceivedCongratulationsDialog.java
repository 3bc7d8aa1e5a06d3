/*
 * Shows an achievement congratulations alert with a title, an inflated message layout and a single
 * OK button, and passes its dismissal on to a pending-dialog owner when one has been set. The app
 * service reference is stored on connect and cleared on disconnect. The pending dialog arrives
 * through onPendingDialog and is read only in onDismiss, so it may be set at any time before the
 * dialog closes.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;

import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.DialogCallback;
import unnamed.DialogShowListener;
import unnamed.ImageLoadListener;

public class AchievementReceivedCongratulationsDialog extends AppServiceDialogFragment implements DialogCallback, ImageLoadListener
{
    /**
     * Set through onPendingDialog; while it stays null, dismissal is handled by the base fragment
     * alone.
     */
    public PendingDialogActivity pendingDialog;

    @Override
    public final void onServiceConnected(IAppService s) {
        this.service = s;
        try {
            s.getUserProfileService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        // The service reference is dropped so that code running after a disconnect sees null
        // rather than a stale connection.
        service = null;
    }

    @Override
    public final void onPendingDialog(PendingDialogActivity pendingDialog) {
        this.pendingDialog = pendingDialog;
    }

    @Override
    public final void onImageLoadStarted()
    {
        throw null;
    }

    @Override
    public final void onImageLoadFinished()
    {
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        IUserAchievementInfo achievement = getArguments().getParcelable("achievement");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The FrameLayout is given to inflate as its root, so the XML root gets real layout
        // parameters; with a root and no attach flag, inflate attaches the layout to it and
        // returns the FrameLayout itself, which becomes the dialog body.
        FrameLayout ll = new FrameLayout(getActivity());
        View messageView = inflater.inflate(R.layout.achievement_received_congratulations_dialog, ll);
        AlertBuilder alertBuilder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        alertBuilder.setTitle(R.string.achievement_received_congratulations_dialog_title);
        alertBuilder.view = messageView;
        alertBuilder.setPositiveButton(R.string.btn_ok, null);
        Dialog dialog = alertBuilder.create();
        // Touches outside the alert do not close it, so it stays up until the button or a cancel
        // closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // The base fragment handles its own dismissal first, then the pending-dialog owner, if
        // any, gets the same dialog interface.
        super.onDismiss(dialog);
        if (pendingDialog != null)
            pendingDialog.onDismiss(dialog);
    }
}
