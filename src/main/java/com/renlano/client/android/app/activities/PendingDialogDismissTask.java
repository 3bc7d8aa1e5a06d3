/*
 * Runnable that closes the held pending dialog fragment with dismiss() each time it runs, for code
 * that accepts a Runnable.
 */
package com.renlano.client.android.app.activities;

/**
 * Dismisses the pending dialog when run.
 */
public
final class PendingDialogDismissTask
		implements Runnable {

	public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

	public PendingDialogDismissTask(GameActivitiesOverflowActivity.PendingDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.dismiss();
	}
	
}
