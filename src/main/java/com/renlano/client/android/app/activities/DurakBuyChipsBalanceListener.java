/*
 * Updates the cashier's shown chip count after a chips purchase by adding the purchased balance to
 * the count kept in the chips view's tag.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.DurakCashierActivity.DurakBuyChipsFragment;

import unnamed.ChipsPurchaseListener;

public final class DurakBuyChipsBalanceListener implements ChipsPurchaseListener {

    public final DurakCashierActivity activity;
    public final DurakBuyChipsFragment fragment;
    public final int amount;

    public DurakBuyChipsBalanceListener(DurakCashierActivity activity,
        DurakBuyChipsFragment fragment, int amount) {
        this.activity = activity;
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void onChipsPurchased(long balance) {
        DurakCashierActivity activity = this.activity;
        // The tag must hold a Long. A negative tag skips the update; otherwise, e.g., tag 1000 and
        // balance 250 show 1250.
        long tag = (Long) activity.cashChipsView.getTag();
        if (tag >= 0) {
            activity.showChips(tag + balance);
        }
    }
}
