/*
 * Applies fresh send-chips data to the received chips list on the UI thread. The adapter always
 * gets the new data; then the limit and remaining labels are filled and the local gift list is
 * merged with the remote one. Local entries are matched to remote gifts by comparing
 * PlaybackState.count with ChipsGift.id.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.activities.SendChipsActivity.ReceiveChipsListFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.ISendChipsData;

import java.util.List;

import unnamed.PlaybackState;
import unnamed.ViewUtilities;
import unnamed.ChipsGiftsResponse;
import unnamed.ChipsGift;

public final class ReceiveChipsDataUpdater implements Runnable {

    public final ReceiveChipsListCallback callback;
    public final ISendChipsData data;

    public ReceiveChipsDataUpdater(ReceiveChipsListCallback callback,
        ISendChipsData data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        ReceiveChipsListFragment fragment = callback.fragment;

        // The adapter is refreshed before the null check, so null data still replaces what the
        // adapter shows.
        fragment.receivedChipsAdapter.sendChipsData = data;
        fragment.receivedChipsAdapter.notifyDataSetChanged();

        if (data == null)
            return;

        ChipsGiftsResponse chips = data.chips;
        View v = fragment.getView();
        // A fragment without a view gets no label or list update.
        if (v == null)
            return;

        Context applicationContext = v.getContext();
        ViewUtilities.setTextById(v, R.id.receiveChipsLimit,
            applicationContext.getString(
                R.string.send_chips_receive_chips_limit,
                data.isValid() ? chips.offset_ : 0));
        // The remaining count is offset_ minus count_, e.g. 10 and 3 show 7. Invalid data shows 0
        // in both labels.
        ViewUtilities.setTextById(v, R.id.receiveChipsLeft,
            applicationContext.getString(
                R.string.send_chips_receive_chips_left, (data.isValid()
                    ? (data.isValid() ?
                        chips.offset_ : 0) - chips.count_
                    : 0)));

        if (data.isValid()) {
            int cnt;
            List<ChipsGift> remoteItems = data.isValid() ? chips.items : null;

            // Update local items list ...
            cnt = remoteItems.size();
            // Remote gifts missing from the adapter are appended as new PlaybackState entries
            // whose count holds the gift id, so a gift already present is not added twice.
            for (int k = 0; k < cnt; k++) {
                ChipsGift item = remoteItems.get(k);
                boolean exists = false;
                for (PlaybackState localItem : (List<PlaybackState>) fragment.receivedChipsAdapter.items) {
                    if (localItem.count == item.id) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    PlaybackState newItem = new PlaybackState();
                    newItem.info = item;
                    newItem.count = item.id;
                    fragment.receivedChipsAdapter.addItem(newItem);
                }
            }
            // ... and flag local items that the remote list no longer contains
            cnt = fragment.receivedChipsAdapter.items.size();
            // The count includes the items just appended; each of them matches a remote gift, so
            // none of them is flagged here.
            for (int k = 0; k < cnt; k++) {
                PlaybackState localItem = (PlaybackState) fragment.receivedChipsAdapter.items.get(k);
                boolean found = false;
                for (ChipsGift remote : data.isValid() ?
                        (List<ChipsGift>) chips.items : null) {
                    if (remote.id == localItem.count) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    localItem.enabled = true;
                }
            }

            // The empty view is updated only for valid data, after the merge.
            ReceiveChipsListFragment.updateEmptyView(fragment);
        }
    }
}
