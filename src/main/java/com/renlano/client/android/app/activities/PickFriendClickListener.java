/*
 * Routes clicks on the buttons of a friend row in the invite picker. The invite-to-table button
 * goes to the hosting activity, and the call-up button sends an invitation from the fragment.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.view.View;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.DurakPickPlayerToInviteActivity.PickFriendToInviteListFragment;

import unnamed.InviteFriendItem;
import unnamed.InviteHandler;
import unnamed.ItemClickListener;
import unnamed.ListItem;
import unnamed.UserItem;

public final class PickFriendClickListener implements ItemClickListener {

    public final PickFriendToInviteListFragment fragment;

    public PickFriendClickListener(PickFriendToInviteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ListItem holder) {
        // The holder must be an InviteFriendItem; clicks on views with any other id do nothing.
        InviteFriendItem holderT = (InviteFriendItem) holder;
        if (view.getId() == R.id.inviteToTable) {
            Activity activity = fragment.getActivity();
            // Skipped when the activity is null or does not implement InviteHandler.
            if (activity instanceof InviteHandler) {
                UserItem item = holderT;
                ((InviteHandler) activity).inviteUser(item.userId, item.getUserName());
            }
        } else if (view.getId() == R.id.btn_callup) {
            // The invitation type comes from the adapter, so every row uses the same type.
            fragment.sendInvite(holderT.userId,
                fragment.friendsAdapter.invitationType);
        }
    }

}
