/*
 * Marks one received chips item as paused while its operation runs and clears the mark when it
 * ends. The adapter is notified each time so the row is redrawn in its new state.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.SendChipsActivity.ReceiveChipsListFragment;

import unnamed.OperationStateListener;
import unnamed.PlaybackState;

public final class ReceiveChipsSelectionListener implements OperationStateListener {

    public final ReceiveChipsListFragment fragment;
    public final PlaybackState item;

    public ReceiveChipsSelectionListener(ReceiveChipsListFragment fragment,
        PlaybackState item)
    {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onOperationStarted() {
        item.paused = true;
        fragment.receivedChipsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOperationFinished() {
        item.paused = false;
        fragment.receivedChipsAdapter.notifyDataSetChanged();
    }

}
