/*
 * Shows an alert that names a user by nick and states an amount, both taken from a parcelable
 * notification passed in the fragment arguments. onCreate reads that notification and logs an
 * analytics event. onCreateDialog then inflates the layout, fills both texts and the avatar, and
 * builds a dialog with a single positive button whose listener reports back through
 * DialogCallback. The avatar needs the image and profile services, which may arrive before or
 * after the view exists, so both the dialog builder and onServiceConnected hand them over.
 * Dismissal is forwarded to a pending-dialog host if one was registered.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IInviterRegistrationBonusNotify;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertBuilder;
import unnamed.AnalyticsLogger;
import unnamed.IAppService;
import unnamed.DialogButtonClickListener;
import unnamed.DialogCallback;
import unnamed.IImageService;
import unnamed.InviterRegistrationBonusNotify;
import unnamed.StringUtils;
import unnamed.UserProfileService;
import unnamed.ViewUtilities;

public class FriendRegistrationBonusDialogFragment extends AppServiceDialogFragment implements DialogCallback {

    public PendingDialogActivity dialogActivity;
    public IInviterRegistrationBonusNotify notification;
    public View dialogView;
    public AvatarView avatar;
    public IImageService imageService;
    public UserProfileService userProfileService;

    @Override
    public final void onPendingDialog(PendingDialogActivity activity) {
        // Kept only so that onDismiss can tell the host that the dialog closed.
        dialogActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, and onCreateDialog dereferences notification.message, so the
        // arguments must hold a "notification" parcelable or dialog creation fails with a null
        // pointer.
        notification = (IInviterRegistrationBonusNotify) getArguments().getParcelable("notification");
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logEvent(getBaseApplication(), "career_cup_received");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // With a non-null root, inflate attaches the layout to that root and returns the root.
        // dialogView is therefore the FrameLayout wrapper, and the findViewById lookups below
        // still reach the inflated children.
        View dialogView = this.dialogView = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.friend_registration_bonus_dialog, new FrameLayout(getActivity()));
        ViewUtilities.setTextViewText(dialogView, R.id.textMessage,
                getString(R.string.friend_registration_bonus_dialog_msg,
                        notification.message.nick));
        ViewUtilities.setTextViewText(dialogView, R.id.bonusMsg,
                getString(R.string.friend_registration_bonus_dialog_bonus_msg,
                        StringUtils.formatAmount(getActivity(),
                                3, notification.message.bonus)));

        avatar = (AvatarView)dialogView.findViewById(R.id.avatar);
        // These fields are still null if the service has not connected yet; onServiceConnected
        // sets them on the avatar again once they arrive.
        avatar.setImageService(imageService);
        avatar.setUserProfileService(userProfileService);
        avatar.setUserId(notification.message.userId);

        AlertBuilder dialogBuilder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        dialogBuilder.setTitle(R.string.friend_registration_bonus_dialog_title);
        dialogBuilder.view = dialogView;
        dialogBuilder.setPositiveButton(R.string.friend_registration_bonus_dialog_btn_invite_more,
            new DialogButtonClickListener(this, 2));
        dialogBuilder.canceledOnTouchOutside = Boolean.FALSE;

        // Create the AlertDialog object and return it
        return dialogBuilder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onServiceConnected(IAppService service) {
        try {
            // If either getter throws a RemoteException, the fields assigned so far are kept and
            // the avatar is not updated, but service is still stored below because that assignment
            // is outside the try block.
            imageService = service.getImageService();
            userProfileService = service.getUserProfileService();
            if (avatar != null) {
                avatar.setImageService(imageService);
                avatar.setUserProfileService(userProfileService);
            }
        } catch (RemoteException e) {}
        this.service = service;
    }

    @Override
    public final void onServiceDisconnected() {
        // Detaches the avatar from the services before the fields are cleared, so the view holds
        // no service that has been disconnected.
        if (avatar != null) {
            avatar.setImageService(null);
            avatar.setUserProfileService(null);
        }
        imageService = null;
        userProfileService = null;
        service = null;
    }

}
