/*
 * Asks for confirmation before declining a friendship request from a single user, whose id and
 * nick come from the fragment arguments. onCreate builds a RosterEntryListener for that id. On
 * service connection the listener is registered with the messaging service, so roster changes
 * reach onRosterEntryChanged, which decides whether the dialog closes. The negative button is
 * given no listener, and the positive button is handled by FriendshipRejectClickListener.
 * Dismissal is forwarded to a pending-dialog host when one was registered.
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

import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.DialogCallback;
import unnamed.FriendshipService;
import unnamed.RosterEntryListener;
import unnamed.RosterEntryChangeListener;
import unnamed.FriendshipRejectClickListener;

public class FriendshipRequestRejectDialogFragment
        extends AppServiceDialogFragment implements DialogCallback, RosterEntryChangeListener {

    public PendingDialogActivity dialogActivity;
    public long userId;
    public String userNick;
    public FriendshipService friendsService;
    public RosterEntryListener rosterListener;

    @Override
    public final void onPendingDialog(PendingDialogActivity activity) {
        dialogActivity = activity;
    }

    @Override
    public final void onRosterEntryChanged(int rosterEntryOp, IRosterEntry entry) {
        // A pending entry with op 1 closes the dialog. A pending entry with any other op leaves it
        // open. A non-pending entry closes it for every op.
        if (entry.pending) {
            if (rosterEntryOp != 1) {
                //just stay here
                return;
            }
        }
        // Dismisses without committing fragment state, so this still works if the roster callback
        // arrives after the activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        userId = args.getLong("userId");
        userNick = args.getString("userNick");

        // Built before any connection can arrive, so onServiceConnected can register it and
        // onServiceDisconnected can remove the same instance.
        rosterListener = new RosterEntryListener(userId, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = ((LayoutInflater)getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.pending_friendship_request_dialog, new FrameLayout(getActivity()));

        AlertBuilder dialogBuilder = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
        dialogBuilder.setTitle(R.string.friendship_request_dialog_title);
        dialogBuilder.view = dialogView;
        dialogBuilder.setNegativeButton(R.string.friendship_request_dialog_btn_decline_now, null);
        dialogBuilder.setPositiveButton(R.string.friendship_request_dialog_btn_decline_always,
                new FriendshipRejectClickListener(this));

        ((TextView)dialogView.findViewById(R.id.textMessage)).setText(
                getString(R.string.friendship_request_reject_text));
        // The shared layout may include an avatar; this dialog never shows one, so it is hidden
        // whenever present.
        View avatarView = dialogView.findViewById(R.id.avatar);
        if (avatarView != null) {
            avatarView.setVisibility(View.GONE);
        }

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
        this.service = service;
        try {
            friendsService = service.getMessagingService();
            // If getMessagingService throws, friendsService stays null and no listener is
            // registered, which is why disconnection checks for null.
            friendsService.addRosterListener(rosterListener);
        } catch (RemoteException e) {}
    }

    @Override
    public final void onServiceDisconnected() {
        try {
            // Skips removal when the service was never obtained; service is cleared either way.
            if (friendsService != null) {
                friendsService.removeRosterListener(rosterListener);
            }
        } catch (RemoteException e) {}
        friendsService = null;
        service = null;
    }

}
