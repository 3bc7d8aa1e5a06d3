/*
 * Plays a rewarded video whose type comes from the launching intent or, after recreation, from
 * saved state. On every resume it posts a ModuleSendAction for that type to the rewarded ad
 * manager's handler, with a callback holder bound to this activity.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

import unnamed.ModuleSendAction;
import unnamed.RewardedAdManager;
import unnamed.TaskCallbackHolder;

public class RewardedVideoActivity extends BaseAppServiceActivity
{
	public String videoType;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		videoType = (savedInstanceState != null) ? savedInstanceState.getString("type")
			: getIntent().getStringExtra("type");
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance(application);
		TaskCallbackHolder callback = new TaskCallbackHolder(this, 5);
		rewardedAdManager.app.handler.post(
			new ModuleSendAction(rewardedAdManager, videoType, this, callback, 0));
	}

	@Override
	public final void onSaveInstanceState(Bundle outState)
	{
		outState.putString("type", videoType);
		super.onSaveInstanceState(outState);
	}
}
