/*
 * Shows an invitation from another user to a pair game, with the inviter's avatar and nick and
 * accept and decline buttons handled by PairInvitationButtonListener with codes 1 and 0. When the
 * app service connects, the fragment first asks the game service whether this invitation id is
 * flagged and, if it is, dismisses itself at once. Otherwise it registers a BroadcastHandler for
 * the pair-game-invitation-canceled action so that a cancellation can reach it. The receiver is
 * unregistered and dropped when the service disconnects, and a dismissal is forwarded to the
 * hosting PendingDialogActivity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import unnamed.PairInvitationButtonListener;
import unnamed.DialogCallback;
import unnamed.BroadcastHandler;
import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.GameModule;
import unnamed.IImageService;
import unnamed.UserProfileService;
import unnamed.ApiCompatKt;

public class PendingInvitationToPairGameDialogFragment extends AppServiceDialogFragment implements DialogCallback {

    public PendingDialogActivity dialogActivity;

    /**
     * Read from the arguments in onCreate; used to check the game service flags when the service
     * connects.
     */
    public int    invitationId;
    public long   inviterUserId;
    public String inviterNick;
    public IImageService imageService;
    public UserProfileService userProfileService;
    public AvatarView avatarView;
    public BroadcastHandler invitationReceiver;

    @Override
    public final void onServiceConnected(IAppService service) {
        this.service = service;
        try {
            imageService = service.getImageService();
            userProfileService = service.getUserProfileService();
            if (avatarView != null) {
                avatarView.setImageService(imageService);
                avatarView.setUserProfileService(userProfileService);
            }

            GameModule gameService = service.getGameService();
            // A flagged invitation closes the dialog before the receiver is registered, so in that
            // case there is no receiver to unregister later.
            if (gameService.hasFlag(invitationId)) {
                dismiss();
                return;
            }

            // The handler is created once and then reused each time the service connects, until
            // the disconnect handler clears it.
            if (invitationReceiver == null) {
                invitationReceiver = new BroadcastHandler(this, 10);
            }
            IntentFilter filter = new IntentFilter();
            // The action is qualified through ApiCompatKt.qualifyName, so only broadcasts sent
            // under the same qualified name are received.
            filter.addAction(ApiCompatKt.qualifyName("ACTION_PAIR_GAME_INVITATION_CANCELED"));
            // The receiver is registered against the host activity, and the disconnect handler
            // unregisters it from that same activity.
            ApiCompatKt.registerReceiverExported(getActivity(), invitationReceiver, filter);

        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        imageService = null;
        userProfileService = null;
        avatarView.setImageService(null);
        avatarView.setUserProfileService(null);

        // The check skips unregistering when registration never happened, for example after the
        // early dismissal. Clearing the field means the next connection creates and registers a
        // new handler.
        if (invitationReceiver != null) {
            getActivity().unregisterReceiver(invitationReceiver);
            invitationReceiver = null;
        }
        service = null;
    }

    @Override
    public final void onPendingDialog(PendingDialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        // Bundle.getInt returns 0 if the key is missing.
        invitationId = arguments.getInt("invitationId");
        inviterUserId = arguments.getLong("inviterUserIdKey");
        inviterNick = arguments.getString("inviterNick");

        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.pending_invitation_to_pair_game_dialog,
                                           new FrameLayout(getActivity()));

        avatarView = (AvatarView)dialogView.findViewById(R.id.avatar);
        avatarView.setImageService(imageService);
        avatarView.setUserProfileService(userProfileService);
        avatarView.setUserId(inviterUserId);

        int title = R.string.invitation_to_pair_game_title;
        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(title);
        builder.view = dialogView;
        builder.showDivider = false;
        builder.setPositiveButton(R.string.invitation_to_pair_game_btn_accept, new PairInvitationButtonListener(this, 1));
        builder.setNegativeButton(R.string.invitation_to_pair_game_btn_decline, new PairInvitationButtonListener(this, 0));

        TextView description = (TextView)dialogView.findViewById(R.id.textMessage);
        String msg = getString(R.string.invitation_to_pair_game_msg, inviterNick);
        description.setText(msg);

        Dialog dialog = builder.create();
        // Touches outside the dialog do not dismiss it; only the buttons or another dismissal path
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

}
