/*
 * Returns the two views in each list row that react to clicks, the invite-to-table and call-up
 * buttons, which PickFriendClickListener tells apart by id.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

import com.calsatix.client.android.app.durak.R;

import unnamed.ClickableViewsProvider;

public final class DurakInviteButtonsProvider implements ClickableViewsProvider {

    @Override
    public View[] getClickableViews(View itemView) {
        return new View[] {
                itemView.findViewById(R.id.inviteToTable),
                itemView.findViewById(R.id.btn_callup) };
    }

}
