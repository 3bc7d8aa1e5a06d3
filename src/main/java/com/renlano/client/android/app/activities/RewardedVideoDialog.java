/*
 * Offers a rewarded video with an autostart countdown. The video type and timeout come from the
 * arguments, with the timeout defaulting to 30000. The bonus is read from the placement state when
 * the dialog is built, and again whenever the rewarded ad manager reports the placement available,
 * each time posting a TaskRunnable5 to the UI thread. The countdown stops on pause and dismiss,
 * starts over on resume, and reports expiry to a TaskCallbackHolder. Placement listening lasts
 * from service connect to disconnect.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.TimerView;

import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.DialogCallback;
import unnamed.DialogClickListener;
import unnamed.TaskRunnable5;
import unnamed.PlacementStateListener;
import unnamed.RewardedAdManager;
import unnamed.TaskCallbackHolder;
import unnamed.ViewUtilities;

public class RewardedVideoDialog extends AppServiceDialogFragment implements DialogCallback, PlacementStateListener
{
	public TimerView countdownTimer;
	public TextView bonusLabel;
	public int videoBonus;
	public String videoType;
	public int autostartTimeout;
	public PendingDialogActivity pendingDialogActivity;

	@Override
	public final void onServiceConnected(IAppService appService)
	{
		this.service = appService;
		// Registration is keyed by videoType, which onCreate has already read from the arguments.
		RewardedAdManager.getInstance(getBaseApplication()).addVideoNetworkListener(videoType, this);
	}

	@Override
	public final void onServiceDisconnected()
	{
		RewardedAdManager.getInstance(getBaseApplication()).removeVideoNetworkListener(videoType, this);
		service = null;
	}

	@Override
	public final void onStateChanged(boolean isAvailable)
	{
		// An unavailable placement is ignored, so the last known bonus stays shown.
		if (!isAvailable)
			return;
		videoBonus = RewardedAdManager.getInstance(getBaseApplication()).getPlacementState(videoType).bonus;
		postOnUiThread(new TaskRunnable5(this, 9));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		BaseBundle args = getArguments();
		videoType = args.getString("videoType");
		// 30000 is used when the arguments carry no timeout.
		autostartTimeout = args.getInt("videoAutostartTimeout", 30000);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		LayoutInflater inflater = (LayoutInflater) getActivity()
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.rewarded_video_dialog,
			new FrameLayout(getActivity()));

		ViewUtilities.setClickListenerById(contentView, R.id.btn_cancel,
			new DialogClickListener(this, 0));
		// The start button is optional in the layout. It is wired only if found, while cancel goes
		// through setClickListenerById.
		DialogClickListener startListener = new DialogClickListener(this, 1);
		View startButton = contentView.findViewById(R.id.btn_start);
		if (startButton != null)
			startButton.setOnClickListener(startListener);

		bonusLabel = (TextView) contentView.findViewById(R.id.bonusLabel);
		// The current bonus is read synchronously, and the label update is posted to the UI
		// thread.
		videoBonus = RewardedAdManager.getInstance(getBaseApplication()).getPlacementState(videoType).bonus;
		postOnUiThread(new TaskRunnable5(this, 9));

		TextView countdownLabel = (TextView) contentView.findViewById(R.id.countdownLabel);
		countdownTimer = (TimerView) contentView.findViewById(R.id.countdownTimer);
		countdownTimer.setTimerLabel(countdownLabel);
		countdownTimer.setOnTimeIsOverListener(new TaskCallbackHolder(this, 6));

		AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
		builder.view = contentView;
		builder.canceledOnTouchOutside = Boolean.TRUE;
		builder.fragment = this;
		return builder.create();
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		if (pendingDialogActivity != null)
			pendingDialogActivity.onDismiss(dialog);
		// Stopped so the countdown cannot expire after the dialog is gone.
		countdownTimer.stop();
		super.onDismiss(dialog);
	}

	@Override
	public final void onPendingDialog(PendingDialogActivity a)
	{
		pendingDialogActivity = a;
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		// Stopping here means a paused dialog never reaches its timeout. onResume starts the full
		// timeout again rather than continuing.
		countdownTimer.stop();
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		// Restart the autostart countdown whenever the dialog becomes visible
		countdownTimer.start(autostartTimeout, true);
	}
}
