/*
 * Supplies the four action views of a friend list row, looked up by id on each call; a view
 * missing from the layout comes back as a null entry in the array.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

import com.renlano.client.android.app.base.R;

import unnamed.ActionViewsProvider;

public final class FriendActionButtonsProvider implements ActionViewsProvider {
    @Override
    public final View[] getActionViews(View itemView) {
        return new View[] {
                itemView.findViewById(R.id.playWithFriend),
                itemView.findViewById(R.id.openFriendTable),
                itemView.findViewById(R.id.playTournamentWithFriend),
                itemView.findViewById(R.id.btn_callup)
        };
    }
}
