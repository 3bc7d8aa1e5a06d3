/*
 * Process-wide coordinator for rewarded video ads. It answers whether a placement can show an ad,
 * shows the first ready ad, keeps availability listeners for each placement and posts work to the
 * application handler. It also works through a queue of earned rewards. Placement names that start
 * with "internal" bypass the available count and are rewarded locally; other rewards go to the app
 * service in a progress task.
 */
package unnamed;

import android.os.Looper;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.RewardedVideoActivity;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RewardedAdManager {
	public static RewardedAdManager instance;
	public final BaseApplication app;
	public final ConcurrentHashMap placements = new ConcurrentHashMap();
	public final ConcurrentHashMap listenersByPlacement = new ConcurrentHashMap();
	public final CopyOnWriteArrayList videoListeners = new CopyOnWriteArrayList();
	/** RewardListenerEntry per listener waiting for a placement's reward. */
	public final CopyOnWriteArrayList rewardListeners = new CopyOnWriteArrayList();
	public final ArrayList rewardedAds = new ArrayList();
	public BaseAppServiceActivity currentActivity;
	public final CopyOnWriteArrayList pendingRewards = new CopyOnWriteArrayList();
	public boolean sessionActive;
	public long lastShownTime;
	public boolean processingEnabled = false;

	public RewardedAdManager(BaseApplication application) {
		this.app = application;
		// The app's one rewarded-video provider, AppLovin MAX; the launcher's first screen
		// initialises its SDK and loads its ad (ShellActivity).
		this.rewardedAds.add(new RewardedAdHolder(application, this));
	}

	/**
	 * Lazily creates the single instance on the first call; later calls return it and ignore their
	 * argument.
	 */
	public static RewardedAdManager getInstance(BaseApplication application) {
		if (instance == null) {
			instance = new RewardedAdManager(application);
		}

		return instance;
	}

	public final boolean isAdReady(String vNetName) {
		// Parsed as (internal name) or (available count > 0), and in either case it reports ready
		// only if some holder's loaded ad reports isReady.
		if (vNetName != null && vNetName.startsWith("internal") || this.getPlacementState(vNetName).availableCount > 0) {
			ArrayList ads = this.rewardedAds;

			int size = ads.size();
			for (int index = 0; index < size; ++index) {
				RewardedAdHolder holder = (RewardedAdHolder) ads.get(index);
				if (holder.rewardedAd != null && holder.rewardedAd.isReady()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Synchronized so the lookup and insert happen once per name; an unknown name gets a fresh
	 * AdState, which is stored and returned.
	 */
	public final synchronized AdState getPlacementState(String vNetName) {
		AdState ns = (AdState) this.placements.get(vNetName);
		if (ns == null) {
			ns = new AdState();
			this.placements.put(vNetName, ns);
		}
		return ns;
	}

	public final boolean showRewardedAd(RewardedVideoActivity activity, String placement) {
		ArrayList ads = this.rewardedAds;
		int size = ads.size();

		// Shows only the first ready ad, binding it to the activity and placement and stamping
		// lastShownTime; returns false when no ad is ready.
		for (int index = 0; index < size; ++index) {
			RewardedAdHolder holder = (RewardedAdHolder) ads.get(index);
			MaxRewardedAd ad = holder.rewardedAd;
			if (ad != null && ad.isReady()) {
				holder.rewardedActivity = activity;
				holder.placement = placement;
				MaxRewardedAd currentAd = holder.rewardedAd;
				if (currentAd != null && currentAd.isReady()) {
					holder.rewardedAd.showAd(placement);
					this.lastShownTime = System.currentTimeMillis();
					return true;
				} else {
					holder.rewardedAd.loadAd();
				}
			}
		}

		return false;
	}

	public final void addVideoNetworkListener(String placement, ValueListener listener) {
		// Must run on the main thread, and synchronizing on the map makes sure each placement's
		// list is created only once.
		if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
			throw new IllegalStateException("addCpaVideoNetworkListener must be called from UI thread");
		} else {
			ConcurrentHashMap lock = this.listenersByPlacement;
			CopyOnWriteArrayList listeners;
			synchronized (lock) {
				listeners = (CopyOnWriteArrayList) this.listenersByPlacement.get(placement);
				if (listeners == null) {
					listeners = new CopyOnWriteArrayList();
					this.listenersByPlacement.put(placement, listeners);
				}
			}

			// addIfAbsent ignores a duplicate registration, so the current availability is
			// reported only to a newly added listener.
			if (listeners.addIfAbsent(listener)) {
				listener.onAvailabilityChanged(this.isAdReady(placement));
			}

		}
	}

	public final void removeVideoNetworkListener(String placement, ValueListener listener) {
		CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) this.listenersByPlacement.get(placement);
		if (listeners != null) {
			listeners.remove(listener);
		}
	}

	public final void refreshPlacements() {
		// Posts one refresh task for every placement that has ever had a listener list, even if
		// that list is now empty.
		for (String placement : (Set<String>) this.listenersByPlacement.keySet()) {
			this.app.handler.post(new TaskRunnable4(4, this, placement));
		}
	}

	public final void postCallback(final TaskCallbackHolder callback, final boolean param) {
		this.app.handler.post(new TaskRunnable4(this, param, callback));
	}

	public final boolean dispatchRewardEvent(final int event, final String param) {
		boolean dispatched = false;
		for (RewardCallbackListener callback : (CopyOnWriteArrayList<RewardCallbackListener>) this.videoListeners) {
			// Each reward listener is notified through the handler, not inline; the result tells
			// whether any listener existed.
			this.app.handler.post(new RewardDispatch(callback, param, event, 0));
			dispatched = true;
		}
		return dispatched;
	}

	public final void processPendingRewards(final BaseAppServiceActivity activity) {
		// Works only on the head of the queue and stops while the head is marked handled, so
		// rewards go one at a time in order.
		if (!processingEnabled) {
			return;
		}
		CopyOnWriteArrayList list = this.pendingRewards;
		if (list.isEmpty()) {
			return;
		}
		PendingReward pending = (PendingReward) list.get(0);
		if (pending.handled) {
			return;
		}
		String payload = pending.placement;
		// Internal rewards are dispatched to listeners as event 0 and removed, then the next entry
		// is processed by recursion.
		if (payload != null && payload.startsWith("internal")) {
			dispatchRewardEvent(0, payload);
			list.remove(pending);
			processPendingRewards(activity);
			return;
		}
		IAppService service = activity.appService;
		// Without a bound app service the reward stays queued for a later call.
		if (service == null) {
			return;
		}

		ProgressTask task = new ProgressTask(activity.getFragmentManager(), new AvatarUploader(activity, service, payload, AvatarUploader.VIDEO_BONUS), (Object) null);
		// The upload runs in a non-cancelable progress task; both listeners get the pending
		// reward, and the result listener also gets this manager and the activity.
		task.cancelable = Boolean.FALSE;
		task.cancelListener = new EnumSetFactory(pending, 7);
		task.resultListener = new ReflectiveInstanceCreator(this, pending, activity, 7);
		task.start();
	}
}
