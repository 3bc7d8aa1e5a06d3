/*
 * Receives the result of a table invitation sent to one friend. When the service reports success,
 * it adds that user to the application's callup queue and redraws the friends list so the row
 * reflects it. A null result, or one that arrives after the fragment's activity is gone, is
 * dropped.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.friends.IOperationResult;

import unnamed.PlayingFriendsBonusFragment;
import unnamed.FriendsListAdapter;
import unnamed.FriendsOperationResult;
import unnamed.ReadyConsumer;

public final class FriendInviteCallback implements ReadyConsumer
{
    public final FriendsActivity.FriendsListFragment fragment;
    public final long userId;

    public FriendInviteCallback(FriendsActivity.FriendsListFragment fragment, long userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void submit(Object o) {
        IOperationResult result = (IOperationResult) o;
        if (!fragment.isActivityAlive())
            return;

        if (result != null) {
            final FriendsOperationResult response = result.message;
            if (PlayingFriendsBonusFragment.isSuccessful(response)) {
                // all ok refresh list of friend
                // add user item to the list of factually invited
                FriendsListAdapter fragfa = fragment.friendsAdapter;
                ((BaseActivity) fragfa.context).application.callupQueue.add(userId);
                fragfa.notifyDataSetChanged();
            }
        }
    }
}
