/*
 * Builds send-chips friend list items from roster entries for the send-chips friends fragment.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.SendChipsActivity.SendChipsFriendsListFragment;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.SendChipsFriendItem;
import unnamed.UserItem;
import unnamed.UserItemFactory;

public final class FriendRosterEntryFactory implements UserItemFactory {

    public final SendChipsFriendsListFragment fragment;

    public FriendRosterEntryFactory(SendChipsFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public UserItem createItem(IRosterEntry source) {
        // Each item is bound to the fragment's friendsAdapter. A null source still yields an item,
        // just without a roster entry set.
        UserItem roster = new SendChipsFriendItem(fragment.friendsAdapter);
        if (source != null) {
            roster.setRosterEntry(source);
        }
        return roster;
    }

}
