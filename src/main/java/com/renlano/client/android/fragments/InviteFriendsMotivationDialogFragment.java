/*
 * Shows a dialog with a fixed promotional image and a share button, loading the image through the
 * app's image service. The image service reaches the view from onServiceConnected when the view
 * exists, or from onCreateDialog when the service arrived first. A pending-dialog activity
 * registered through onPendingDialog is told when the dialog is dismissed.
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
import android.widget.ProgressBar;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.DialogButtonClickListener;
import unnamed.DialogCallback;
import unnamed.IImageService;
import unnamed.ImageLoadListener;

public class InviteFriendsMotivationDialogFragment extends AppServiceDialogFragment
implements DialogCallback, ImageLoadListener {

    public IImageService imageService;
    public ImageServiceView bannerImageView;
    public ProgressBar progressBar;
    public PendingDialogActivity pendingActivity;

    @Override
    public final void onServiceConnected(IAppService service) {
        this.service = service;
        try {
            imageService = service.getImageService();
            // The view exists only after onCreateDialog; until then onCreateDialog applies the
            // stored service itself.
            if (bannerImageView != null)
                bannerImageView.setImageService(imageService);
        } catch (RemoteException e) {
            // ignored
        }
    }

    @Override
    public final void onServiceDisconnected() {
        imageService = null;
        bannerImageView.setImageService(null);
        service = null;
    }

    @Override
    public void onPendingDialog(PendingDialogActivity pendingActivity) {
        // Stored so onDismiss can pass the dismissal on; while it is null the dismissal is not
        // forwarded.
        this.pendingActivity = pendingActivity;
    }

    @Override
    public void onImageLoadFinished() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onImageLoadStarted() {
       progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater =
                (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because a root is passed, the layout is attached to a new FrameLayout and that
        // FrameLayout is returned; it becomes the dialog's view, and lookups below search inside
        // it.
        View view = inflater.inflate(R.layout.invite_friends_motivation_dialog, new FrameLayout(getActivity()));
        progressBar = (ProgressBar) view.findViewById(android.R.id.progress);
        bannerImageView = (ImageServiceView) view.findViewById(R.id.bannerImage);
        // image id in the image service
        bannerImageView.setImageId(218713L);
        bannerImageView.setImageService(imageService);
        // Load start and finish come back here to show and hide the progress bar.
        bannerImageView.setImageLoadListener(this);

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setIcon(R.drawable.app_status_icon);
        builder.setTitle(R.string.invite_friends_motivation_dialog_title);
        builder.view = view;
        builder.setPositiveButton(R.string.invite_friends_motivation_dialog_btn_share, new DialogButtonClickListener(this, 6));
        // With cancelation off on the builder and outside touches ignored below, the dialog stays
        // until one of its own controls dismisses it.
        builder.cancelable = false;
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base class handles the dismissal first, then the pending activity is notified with
        // the same dialog.
        super.onDismiss(dialog);
        if (pendingActivity != null)
            pendingActivity.onDismiss(dialog);
    }
}
