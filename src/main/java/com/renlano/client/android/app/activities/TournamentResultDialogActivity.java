package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Hosts the tournament result dialog and tells the app service when it closes.
 */
public class TournamentResultDialogActivity extends BaseAppServiceActivity
		implements DialogInterface.OnDismissListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIntent();
	}

	@Override
	public void onDestroy() {
		// The service may already be gone at destroy time; the close notice is then skipped.
		if (appService != null) {
			try {
				appService.onTournamentResultDialogClosed();
			} catch (RemoteException e) {
			}
		}
		super.onDestroy();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// The activity only hosts the dialog, so it closes with it; onDestroy then tells the service.
		if (!isFinishing()) {
			finish();
		}
	}

}
