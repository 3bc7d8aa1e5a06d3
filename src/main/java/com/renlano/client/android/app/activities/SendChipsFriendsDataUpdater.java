/*
 * Applies send-chips data to the friends fragment. The adapter gets the data as selectedProfile
 * and is notified; then the send limit and remaining labels are filled when both the data and the
 * fragment view exist.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.activities.SendChipsActivity.SendChipsFriendsListFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.ISendChipsData;

import unnamed.ViewUtilities;
import unnamed.ChipsGiftsResponse;

public final class SendChipsFriendsDataUpdater implements Runnable {

    public final SendChipsFriendsCallback callback;
    public final ISendChipsData data;

    public SendChipsFriendsDataUpdater(SendChipsFriendsCallback callback,
        ISendChipsData data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        SendChipsFriendsListFragment fragment = callback.fragment;

        // Set before the null check, so null data also reaches the adapter.
        fragment.friendsAdapter.selectedProfile = data;
        fragment.friendsAdapter.notifyDataSetChanged();

        if (data == null)
            return;

        ChipsGiftsResponse chips = data.chips;
        View v = fragment.getView();
        if (v != null) {
            Context applicationContext = v.getContext();
            ViewUtilities.setTextById(v, R.id.sendChipsLimit, applicationContext
                .getString(R.string.send_chips_send_chips_limit,
                    data.isValid() ? chips.limit_ : 0));
            // Remaining sends are limit_ minus the number of entries, e.g. 5 and 2 show 3. Invalid
            // data shows 0.
            ViewUtilities.setTextById(v, R.id.sendChipsLeft, applicationContext
                .getString(R.string.send_chips_send_chips_left, (data.isValid()
                    ? (data.isValid() ?
                        chips.limit_ : 0) - chips.entries.size()
                    : 0)));
        }
    }
}
