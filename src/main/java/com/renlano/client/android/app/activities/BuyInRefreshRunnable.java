/*
 * Refreshes the buy-in dialog's views when run, but only while the fragment's activity is still
 * alive, so a late run after the activity is gone does nothing.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.BuyInActivity.PendingBuyInDialogFragment;

public final class BuyInRefreshRunnable implements Runnable {

    public final PendingBuyInDialogFragment fragment;

    public BuyInRefreshRunnable(PendingBuyInDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isActivityAlive()) {
            fragment.updateViews();
        }
    }

}
