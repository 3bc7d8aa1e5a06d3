/*
 * Dialog fragment showing the achievement info layout in an alert with a title and an OK button;
 * touching outside the dialog cancels it. It remembers the pending-dialog activity handed to
 * onPendingDialog and, after the superclass handles a dismissal, forwards that dismissal to it. On
 * service connection it stores the service and requests the image service, discarding both the
 * result and any RemoteException.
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
import unnamed.ImageLoadListener;

public class AchievementInfoDialog extends AppServiceDialogFragment implements
        DialogCallback, ImageLoadListener {

    public PendingDialogActivity dialogActivity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        IUserAchievementInfo achievement = (IUserAchievementInfo) this.getArguments().getParcelable("achievement");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertBuilder builder = new AlertBuilder(this.getActivity(), R.style.Theme_Dialog_Alert);
        // With a non-null root, this inflate overload attaches the layout to the new FrameLayout
        // and returns that FrameLayout. The dialog therefore receives the frame wrapping the
        // layout, not the layout's own root.
        View view = inflater.inflate(R.layout.achievement_info_dialog, new FrameLayout(this.getActivity()));
        builder.setTitle(R.string.achievement_info_dialog_title);
        builder.view = view;
        builder.setPositiveButton(R.string.btn_ok, null);
        Dialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(true);
        return dlg;
    }

    @Override
    public final void onImageLoadStarted() {
        throw null;
   }

    @Override
    public final void onImageLoadFinished() {
        throw null;
    }

    @Override
    public final void onServiceConnected(IAppService appService) {
        this.service = appService;
        // The returned image service is not stored, and a RemoteException is swallowed, so
        // connection always completes.
        try {
            appService.getImageService();
        } catch (RemoteException ignored) { }
    }

    @Override
    public final void onServiceDisconnected() {
        this.service = null;
    }

    @Override
    public final void onPendingDialog(PendingDialogActivity dialogData) {
        // Stored so that onDismiss can notify the pending-dialog activity.
        this.dialogActivity = dialogData;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded only if onPendingDialog ran first; otherwise the dismissal stops at the
        // superclass.
        if (this.dialogActivity != null) {
            this.dialogActivity.onDismiss(dialog);
        }
    }
}
