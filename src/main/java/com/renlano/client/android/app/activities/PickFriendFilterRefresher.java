/*
 * Reacts to changes in the invite picker's friend data by updating the no-friends view from the
 * adapter's item count and re-running the adapter filter.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.DurakPickPlayerToInviteActivity.PickFriendToInviteListFragment;

import unnamed.DataChangeListener;

public final class PickFriendFilterRefresher implements DataChangeListener {

    public final PickFriendToInviteListFragment fragment;

    public PickFriendFilterRefresher(PickFriendToInviteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChanged() {
        PickFriendToInviteListFragment fragment = this.fragment;
        fragment.setNoFriendsVisible(!(fragment.friendsAdapter.getItemsCount() == 0));
        // A null constraint is passed, so the filter runs again without a new constraint value.
        fragment.friendsAdapter.getFilter().filter(null);
    }
}
