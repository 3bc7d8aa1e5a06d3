/*
 * Builds an accept/decline dialog for one user's friendship request and keeps it in step with the
 * roster. The user id and nick come from the arguments in onCreate. The dialog shows the nick and,
 * when the layout has an AvatarView, that user's avatar. Once the app service is bound, the roster
 * listener is registered with the messaging service and the avatar gets its image and profile
 * services; onServiceDisconnected unregisters the listener. A dismissal is passed on to the
 * hosting PendingDialogActivity so that it finishes too.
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
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.DialogCallback;
import unnamed.FriendshipRequestClickListener;
import unnamed.FriendshipService;
import unnamed.RosterEntryChangeListener;
import unnamed.RosterEntryListener;

/**
 * Asks the user to accept or decline another user's friendship request (arguments userId and
 * userNick). It closes itself when the request is answered elsewhere, i.e. when the roster entry
 * stops being a plain pending request.
 */
public class PendingFriendshipRequestDialogFragment
        extends AppServiceDialogFragment implements DialogCallback, RosterEntryChangeListener {

    public PendingDialogActivity dialogActivity;
    public long userId;
    public String userNick;
    public FriendshipService friendshipService;
    public RosterEntryListener rosterListener;
    public AvatarView avatarView;

    @Override
    public final void onPendingDialog(PendingDialogActivity activity) {
        dialogActivity = activity;
    }

    @Override
    public final void onRosterEntryChanged(int rosterEntryOp, IRosterEntry entry) {
        // A request still pending stays open, unless the entry was removed (op 1).
        if (entry.pending && rosterEntryOp != 1) {
            return;
        }
        // Roster callbacks can arrive after onSaveInstanceState.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        userId = args.getLong("userId");
        userNick = args.getString("userNick");
        // Made before super.onCreate, so it exists when onServiceConnected registers it.
        rosterListener = new RosterEntryListener(userId, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pending_friendship_request_dialog, new FrameLayout(getActivity()));

        AlertBuilder dialogBuilder = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
        dialogBuilder.setTitle(R.string.friendship_request_dialog_title);
        dialogBuilder.view = dialogView;
        dialogBuilder.setPositiveButton(com.calsatix.client.android.app.durak.R.string.friendship_request_dialog_btn_accept,
                new FriendshipRequestClickListener(this, 1));
        dialogBuilder.setNegativeButton(com.calsatix.client.android.app.durak.R.string.friendship_request_dialog_btn_decline,
                new FriendshipRequestClickListener(this, 0));

        ((TextView) dialogView.findViewById(R.id.textMessage)).setText(
                getString(com.calsatix.client.android.app.durak.R.string.friendship_request_dialog_msg, userNick));
        View avatar = dialogView.findViewById(R.id.avatar);
        // Not every layout variant shows the requester's avatar.
        if (avatar instanceof AvatarView) {
            avatarView = (AvatarView) avatar;
            // onServiceConnected gives this view its services only if the dialog was built before
            // the service bound; the id is set here either way.
            avatarView.setUserId(userId);
        }
        return dialogBuilder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // DialogFragment's own dismissal handling runs first, before the host activity is told.
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onServiceConnected(IAppService service) {
        // service is the inherited field; it is set here because this override does not call
        // super.
        this.service = service;
        try {
            friendshipService = service.getMessagingService();
            friendshipService.addRosterListener(rosterListener);
            if (avatarView != null) {
                avatarView.setImageService(service.getImageService());
                avatarView.setUserProfileService(service.getUserProfileService());
            }
        } catch (RemoteException e) {
            // The service process is gone; the dialog stays without actions that work.
        }
    }

    @Override
    public final void onServiceDisconnected() {
        if (friendshipService != null) {
            try {
                // The same object that was added is removed, which is why rosterListener is kept
                // in a field.
                friendshipService.removeRosterListener(rosterListener);
            } catch (RemoteException e) {
                // nothing to unregister from any more
            }
        }
        // Cleared even when unregistering failed, so a later connection starts from scratch.
        friendshipService = null;
        service = null;
    }
}
