/*
 * Receives send-chips data for the friends fragment and hands it to SendChipsFriendsDataUpdater
 * via runOnUiThread, so the adapter and labels change only on the UI thread. Unlike
 * ReceiveChipsListCallback, it reports itself ready.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.SendChipsActivity.SendChipsFriendsListFragment;
import com.renlano.client.android.services.money.ISendChipsData;

import unnamed.SendChipsDataListenerStub;

public final class SendChipsFriendsCallback extends SendChipsDataListenerStub {

    public final SendChipsFriendsListFragment fragment;

    public SendChipsFriendsCallback(SendChipsFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void sendChips(ISendChipsData data) {
        fragment.runOnUiThread(
            new SendChipsFriendsDataUpdater(this, data));
    }
}
