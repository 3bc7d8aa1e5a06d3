/*
 * Reacts to changes in the friends adapter's data by flagging whether any friends exist (an item
 * count of zero means none), then re-runs the adapter's filter with a null constraint.
 */
package com.renlano.client.android.app.activities;

import unnamed.OnDataChangedListener;

public final class FriendsListRefreshCallback implements OnDataChangedListener {
    public final FriendsActivity.FriendsListFragment fragment;

    public FriendsListRefreshCallback(FriendsActivity.FriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChanged() {
        fragment.setHasFriends(!(fragment.friendsAdapter.itemCount() == 0));
        // re-apply the current filter to the list
        fragment.friendsAdapter.getFilter().filter(null);
    }
}
