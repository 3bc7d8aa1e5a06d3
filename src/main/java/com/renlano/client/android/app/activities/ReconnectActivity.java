/*
 * Keeps a reconnect screen up while the application reports that it is reconnecting. On creation
 * it copies the application's isReconnect and isReconnectPaused flags into a Bundle and passes
 * them to restoreState, which finishes the activity when no reconnect is in progress. Otherwise it
 * registers a connectivity receiver, unregistered in onDestroy, and wires the reconnect and
 * network-settings buttons. updateProgressView passes opposite visibility pairs to
 * setSiblingVisibility depending on the paused flag.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.base.R;

import unnamed.ApiCompatKt;
import unnamed.ConnectivityReceiver;
import unnamed.ViewUtilities;

public class ReconnectActivity extends BaseAppServiceActivity
{
	private static final String TAG = "ReconnectActivity";
	public ConnectivityReceiver reconnectReceiver;
	public boolean isReconnect;
	public boolean isReconnectPaused;
	public View progressContainer;

	/**
	 * Called when activity is created.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Build the reconnect state from the application's current flags
		Bundle state = new Bundle();
		state.putBoolean(KEY_IS_RECONNECT, application.isReconnect);
		state.putBoolean(KEY_IS_RECONNECT_PAUSED, application.isReconnectPaused);
		// activityRestored is false because no views exist yet; the progress view is updated after
		// the layout is set.
		restoreState(state, false);
		// When restoreState has finished the activity, the early return skips registering the
		// receiver. This keeps reconnectReceiver null for onDestroy.
		if (isFinishing())
			return;

		reconnectReceiver = new ConnectivityReceiver(this);
		// The intent filter is taken from the receiver's own holder field.
		ApiCompatKt.registerReceiverExported(this, reconnectReceiver, (IntentFilter) reconnectReceiver.holder);

		setContentView(R.layout.reconnect);
		// Together with the ignored back key, this leaves finish as the only way off the screen.
		setFinishOnTouchOutside(false);
		progressContainer = findViewById(R.id.reconnectProgressContainer);
		findClickableView(R.id.btn_reconnect);
		findClickableView(R.id.btn_network_settings);
		updateProgressView();
	}

	private static final String KEY_IS_RECONNECT = "isReconnect";
	private static final String KEY_IS_RECONNECT_PAUSED = "isReconnectPaused";

	public final void restoreState(Bundle state, boolean activityRestored)
	{
		isReconnect = state.getBoolean(KEY_IS_RECONNECT, false);
		isReconnectPaused = state.getBoolean(KEY_IS_RECONNECT_PAUSED, false);
		// For example, when the application's isReconnect is false, the activity finishes
		// immediately.
		if (!isReconnect) {
			finish();
			return;
		}

		if (activityRestored)
			updateProgressView();
	}

	/**
	 * Called when the user touches the button
	 */
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.btn_reconnect) {
			if (appService != null) {
				try {
					// The view is refreshed only if the call returns; a RemoteException is just
					// logged.
					appService.reconnect();
					updateProgressView();
				} catch (RemoteException e) {
					Log.w(TAG, "reconnectError", e);
				}
			}
		} else if (id == R.id.btn_network_settings) {
			// Opens the system settings screen by its action string.
			Intent intent = new Intent("android.settings.SETTINGS");
			startActivity(intent);
		}
	}

	/**
	 * Called when activity is destroyed.
	 */
	@Override
	public final void onDestroy()
	{
		if (reconnectReceiver != null) {
			unregisterReceiver(reconnectReceiver);
			reconnectReceiver = null;
		}
		super.onDestroy();
	}

	public final void updateProgressView()
	{
		// Null until setContentView has run, so early calls do nothing.
		if (progressContainer != null) {
			if (isReconnectPaused)
				ViewUtilities.setSiblingVisibility(progressContainer, View.INVISIBLE, View.VISIBLE);
			else
				ViewUtilities.setSiblingVisibility(progressContainer, View.VISIBLE, View.INVISIBLE);
		}
	}

	// Back is ignored while reconnecting
	@Override
	public final void onBackPressed()
	{
	}
}
