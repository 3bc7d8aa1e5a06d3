/*
 * Reacts to changes in the send-chips friend data by updating the no-friends view from the
 * adapter's item count and re-running the adapter filter with a null constraint.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.SendChipsActivity.SendChipsFriendsListFragment;

import unnamed.DataChangeListener;

public final class SendChipsFriendsRefreshListener implements DataChangeListener {

    public final SendChipsFriendsListFragment fragment;

    public SendChipsFriendsRefreshListener(SendChipsFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChanged() {
        SendChipsFriendsListFragment fragment = this.fragment;
        fragment.setNoFriendsShown(!(fragment.friendsAdapter.getItemsCount() == 0));
        fragment.friendsAdapter.getFilter().filter(null);
    }
}
