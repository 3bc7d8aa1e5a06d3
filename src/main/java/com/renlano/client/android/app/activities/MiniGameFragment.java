/*
 * Base for minigame fragments. It subscribes a listener made by the subclass to the minigame
 * service off the UI thread, and keeps a stake that moves through a fixed ladder and is clamped to
 * the chips balance. Subclasses learn about stake changes and whether the minimum stake is
 * affordable through two hooks. Settings callbacks move onto the UI thread, and each view creation
 * re-clamps the stake to the current balance.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.BaseApplication;

import java.util.Arrays;

import unnamed.IAppService;
import unnamed.ClickHandler;
import unnamed.AppDataListener;
import unnamed.SerialTaskQueue;
import unnamed.MinigameEventTask;
import unnamed.RemoteCallRunnable;
import unnamed.SoundPoolManager;
import unnamed.StreamCallback;
import unnamed.TournamentEventCallback;
import unnamed.ViewUtilities;

public abstract class MiniGameFragment extends AppServiceFragment implements View.OnClickListener, AppDataListener {
	public final SerialTaskQueue taskQueue = new SerialTaskQueue("MINI");

	/**
	 * Ascending thresholds, as binarySearch requires. stakeSteps[i] is the step used from
	 * stakeLevels[i] upward, and its final 0 means no stepping above the top level.
	 */
	public static final long[] stakeLevels = {
		1000, 10000, 30000, 100000, 200000, 500000, 1000000, 2000000, 5000000, 10000000, 20000000, 50000000, 100000000};

	public static final long[] stakeSteps = {
		1000, 2000, 5000, 10000, 20000, 50000, 100000, 200000, 500000, 1000000, 2000000, 5000000, 0};

	public BaseApplication application3;
	public TournamentEventCallback minigameListener;
	public StreamCallback minigameService;
	public SoundPoolManager soundPlayer;
	public long stake;

	public abstract String getLogTag();

	public void onStakeChanged() {}
	public void onStakeEnabledChanged(boolean enabled) {}
	public abstract TournamentEventCallback createListener();

	@Override
	public final void onServiceConnected(IAppService appService) {
		this.service = appService;

		try {
			minigameService = appService.getMiniGameService();
			if (minigameListener == null) {
				minigameListener = createListener();
			}

			// Subscribing runs off the UI thread because the service call is remote. The listener
			// is reused across reconnects. Mode 1 registers (RemoteCallRunnable: mode 0 unregisters).
			runOnApplicationThread(new RemoteCallRunnable(minigameService, minigameListener, 1));
		} catch (Exception e) {
			Log.e("MiniGameFragment", "Can't subscribe to minigame events", e);
		}
	}

	@Override
	public final void onServiceDisconnected() {
		try {
			// Unsubscribes with the same service and listener before both are nulled, so the next
			// connect creates a new listener.
			if (minigameListener != null) {
				runOnApplicationThread(new RemoteCallRunnable(minigameService, minigameListener, 0));
				minigameListener = null;
			}
			minigameService = null;
		} catch (Exception e) {
			Log.e("MiniGameFragment", "Can't unsubscribe from minigame events", e);
		}
		service = null;
	}

	public final void stepStake(boolean increase) {
		// Decreasing searches from stake - 1, so at an exact threshold the step below is used.
		// Example: stake 30000 going down finds index 1, step 2000, giving 28000. Going up finds
		// index 2, step 5000, giving 35000.
		long value = stake + ((increase) ? 0 : -1);
		int stakeLevelIndex = Arrays.binarySearch(stakeLevels, value);
		if (stakeLevelIndex < 0) {
			// index of the nearest level below the value
			stakeLevelIndex = -stakeLevelIndex - 2;
			stakeLevelIndex = Math.min(stakeLevelIndex, stakeLevels.length - 1);
			stakeLevelIndex = Math.max(stakeLevelIndex, 0);
		}
		long step = stakeSteps[stakeLevelIndex] * (increase ? 1 : -1);
		value = stake + step;
		setStake(value);
	}

	public final void setStake(long value) {
		// Raises the value to the lowest level, then caps it at the largest amount reachable by
		// whole steps from the level at or below the balance. Example: 75000 chips gives index 2,
		// 30000 plus 5000-steps, so the cap is 75000. A balance under 1000 gives a cap of 1000.
		value = Math.max(value, stakeLevels[0]);

		long myGold = application3.getAppSettings().chips;
		int stakeLevelIndex = Arrays.binarySearch(stakeLevels, myGold);
		if (stakeLevelIndex < 0) {
			// index of the nearest level below the balance
			stakeLevelIndex = -stakeLevelIndex - 2;
			stakeLevelIndex = Math.min(stakeLevelIndex, stakeLevels.length - 1);
			stakeLevelIndex = Math.max(stakeLevelIndex, 0);
		}
		long maxStake = stakeLevels[stakeLevelIndex];
		long maxStakeStep = stakeSteps[stakeLevelIndex];
		if (maxStakeStep > 0) {
			while (maxStake + maxStakeStep <= myGold) {
				maxStake += maxStakeStep;
			}
		}

		maxStake = Math.min(maxStake, stakeLevels[stakeLevels.length - 1]);
		value = Math.min(value, maxStake);
		// onStakeChanged fires only on a real change, but the enabled hook fires on every call.
		if (stake != value) {
			stake = value;
			onStakeChanged();
		}

		onStakeEnabledChanged(canAffordMinStake());
	}

	public final boolean canAffordMinStake() {
		long myGold = getBaseApplication().getAppSettings().chips;
		return myGold >= stakeLevels[0];
	}

	@Override
	public final void onDataChanged(Object msg, String eventType) {
		// Settings callbacks are handed to MinigameEventTask on the UI thread.
		runOnUiThread(new MinigameEventTask(this, eventType, msg));
	}

	public void onBalanceChanged(long newBalance) {
		// re-clamp the stake to the new balance
		setStake(stake);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		application3 = getBaseApplication();

		super.onCreate(savedInstanceState);

		// register for globals changes
		application3.getAppSettings().addListener(this);

		// Sound pool created with 4 streams for this fragment; onDestroy releases it.
		soundPlayer = new SoundPoolManager(application3, 4, true);
	}

	@Override
	public void onDestroy() {
		if (soundPlayer != null) {
			soundPlayer.release();
		}

		getBaseApplication().getAppSettings().removeListener(this);

		super.onDestroy();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ViewUtilities.setClickListenerById(view, R.id.btn_open_cashier, new ClickHandler(this, 7));

		// trigger adjust stake value
		onBalanceChanged(getBaseApplication().getAppSettings().chips);
	}

}
