/*
 * Handles the confirm button of the pending buy-in dialog. It checks the fragment's min and max
 * amounts, then either records the chosen amount as the buy-in or sends the user to the cashier.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.content.Intent;

import unnamed.ApiCompatKt;

/**
 * Accepts the selected buy-in, or opens the cashier when the amount range is not valid.
 */
public
final class BuyInConfirmListener
		implements DialogInterface.OnClickListener {
	public final BuyInActivity.PendingBuyInDialogFragment fragment;

	public BuyInConfirmListener(BuyInActivity.PendingBuyInDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		long minAmount = fragment.minAmount;
		long maxAmount = fragment.maxAmount;
		// The range is unusable when min exceeds max or max is zero or negative. For example, min
		// 500 and max 0 closes the dialog and opens a cashier screen chosen by isChips().
		if (minAmount > maxAmount || maxAmount <= 0) {
			fragment.dismissAllowingStateLoss();
			Intent intent = fragment.isChips() 
					? ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER_CHIPS")
					: ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER_JM");
			fragment.startActivity(intent);
		} else {
			fragment.selectedBuyIn = fragment.selectedAmount;
			fragment.dismissAllowingStateLoss();
		}
	}
	
}
