/*
 * Removes a received chips item from the adapter and refreshes the empty view.
 * ReceiveChipsResultCallback posts it 500 ms after showing the chips event on the item's row.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.SendChipsActivity.ReceiveChipsListFragment;

import unnamed.PlaybackState;

public final class ReceiveChipsHighlightRunnable implements Runnable {

    public final ReceiveChipsResultCallback outer;
    public final PlaybackState item;

    public ReceiveChipsHighlightRunnable(ReceiveChipsResultCallback outer,
        PlaybackState item)
    {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void run() {
        outer.fragment.receivedChipsAdapter.removeItem(item);
        ReceiveChipsListFragment.updateEmptyView(outer.fragment);
    }

}
