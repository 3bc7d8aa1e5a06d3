/*
 * Turns seek bar moves into a selected buy-in amount.
 */
package com.renlano.client.android.app.activities;

import android.widget.SeekBar;

import com.renlano.client.android.app.activities.BuyInActivity.PendingBuyInDialogFragment;

public final class BuyInSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PendingBuyInDialogFragment fragment;

    public BuyInSeekBarListener(PendingBuyInDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is an offset from minAmount, e.g. minAmount 200 and progress 50 select 250.
        // Changes made from code, or made while updatingProgress is set, are ignored, so only the
        // user's own drags select an amount.
        if (fromUser && !fragment.updatingProgress) {
            fragment.setSelectedAmount(progress + fragment.minAmount, false);
        }
    }
}
