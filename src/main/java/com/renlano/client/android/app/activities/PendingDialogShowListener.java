/*
 * On show, stores the dialog's positive button in the fragment's messageView field and disables
 * it. It then clears the active-table radio group and attaches a RadioEnableListener built from
 * this listener, so each showing starts with the button off and nothing checked.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import unnamed.ServiceAlertDialog;

/**
 * Disables the positive button and resets the radio group when the dialog is shown.
 */
public
final class PendingDialogShowListener
		implements DialogInterface.OnShowListener {

	public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;
	public final ServiceAlertDialog dialogBuilder;

	public PendingDialogShowListener(
			GameActivitiesOverflowActivity.PendingDialogFragment fragment, ServiceAlertDialog builder) {

		this.fragment = fragment;
		this.dialogBuilder = builder;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		fragment.messageView = dialogBuilder.positiveButton;
		fragment.messageView.setEnabled(
				false);
		final RadioGroup activeTableRadioGroup =
				fragment.activeTableRadioGroup;
		// clearCheck runs before the new listener is attached, so the reset itself is not reported
		// to RadioEnableListener.
		activeTableRadioGroup.clearCheck();
		activeTableRadioGroup.setOnCheckedChangeListener(
				new RadioEnableListener(this));
	}
	
}
