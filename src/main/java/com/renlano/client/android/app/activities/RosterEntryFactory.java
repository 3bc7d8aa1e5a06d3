/*
 * Turns each messaging roster entry into a FriendUserItem tied to the fragment's current friends
 * adapter, which is read again on every call.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.FriendUserItem;
import unnamed.UserItem;
import unnamed.UserItemFactory;

public final class RosterEntryFactory implements UserItemFactory {
    public final FriendsActivity.FriendsListFragment fragment;

    public RosterEntryFactory(FriendsActivity.FriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final UserItem createItem(IRosterEntry entry) {
        return new FriendUserItem(entry, fragment.friendsAdapter);
    }
}
