/*
 * Receives send-chips data for the received chips fragment and moves the update to the UI thread
 * through ReceiveChipsDataUpdater. isReady always returns false here.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.SendChipsActivity.ReceiveChipsListFragment;
import com.renlano.client.android.services.money.ISendChipsData;

import unnamed.SendChipsDataListenerStub;

public final class ReceiveChipsListCallback extends SendChipsDataListenerStub {

    public final ReceiveChipsListFragment fragment;

    public ReceiveChipsListCallback(ReceiveChipsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void sendChips(ISendChipsData data) {
        fragment.runOnUiThread(
            new ReceiveChipsDataUpdater(this, data));
    }
}
