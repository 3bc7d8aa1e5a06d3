/*
 * Takes the play parameters loaded for a friend and opens the play-with-friend parameters screen
 * through a package intent. The list, the invited user's id and the user's nick go along as
 * extras.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCompatKt;
import unnamed.ReadyConsumer;

public final class PlayWithFriendCallback implements ReadyConsumer
{
    public final FriendsActivity.FriendsListFragment fragment;
    public final long userId;
    public final String userNick;

    public PlayWithFriendCallback(FriendsActivity.FriendsListFragment fragment, long userId, String userNick) {
        this.fragment = fragment;
        this.userId = userId;
        this.userNick = userNick;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void submit(Object o) {
        List parameters = (List) o;
        // A null result starts nothing; a list that is not an ArrayList fails the cast in the
        // extra below.
        if (parameters != null) {
            Intent i = ApiCompatKt.createPackageIntent("ACTION_SHOW_PLAY_WITH_FRIEND_PARAMETERS");
            i.putParcelableArrayListExtra("generalizedParametersList", (ArrayList) parameters);
            i.putExtra("invitedUserId", userId);
            i.putExtra("invitedUserNick", userNick);
            // Request code 0 sends the reply to this fragment's onActivityResult.
            fragment.startActivityForResult(i, 0);
        }
    }
}
