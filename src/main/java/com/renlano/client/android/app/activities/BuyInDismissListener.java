/*
 * Click listener that closes the pending buy-in dialog with dismissAllowingStateLoss, so the close
 * does not throw if the fragment's state was already saved.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

/**
 * Dismisses the buy-in dialog on click.
 */
public
final class BuyInDismissListener
		implements DialogInterface.OnClickListener {
	public final BuyInActivity.PendingBuyInDialogFragment fragment;

	public BuyInDismissListener(BuyInActivity.PendingBuyInDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.dismissAllowingStateLoss();
	}
	
}
