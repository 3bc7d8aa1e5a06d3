/*
 * Builds invite list items for the pick-a-friend fragment, passing each roster entry and the
 * fragment's friendsAdapter straight to InviteFriendItem, with no check for a null entry.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.DurakPickPlayerToInviteActivity.PickFriendToInviteListFragment;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.InviteFriendItem;
import unnamed.UserItem;
import unnamed.UserItemFactory;

public final class FriendRosterItemFactory implements UserItemFactory {

    public final PickFriendToInviteListFragment fragment;

    public FriendRosterItemFactory(PickFriendToInviteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public UserItem createItem(IRosterEntry source) {
        return new InviteFriendItem(source, fragment.friendsAdapter);
    }

}
