/*
 * Handles the result of inviting a friend from the pick-a-player list. When the service reports
 * success, the friend's id goes into the application's callup queue and the list is redrawn.
 * Nothing happens if the fragment's activity is gone or the result is null.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.friends.IOperationResult;

import unnamed.PlayingFriendsBonusFragment;
import unnamed.FriendsListAdapter;
import unnamed.FriendsOperationResult;
import unnamed.ReadyConsumer;

public final class PickFriendInviteCallback implements ReadyConsumer
{
    public final DurakPickPlayerToInviteActivity.PickFriendToInviteListFragment fragment;
    public final long friendId;

    public PickFriendInviteCallback(DurakPickPlayerToInviteActivity.PickFriendToInviteListFragment fragment, long friendId) {
        this.fragment = fragment;
        this.friendId = friendId;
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
                // all ok, remember the invited user and refresh the list
                FriendsListAdapter adapter = fragment.friendsAdapter;
                ((BaseActivity) adapter.context).application.callupQueue.add(friendId);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
