/*
 * Base class for an ad that expires after the manager's expiration time. startExpiration sets
 * state 3 and starts the timer, and dispose removes the ad from the manager, sets state 5 and
 * stops the timer. When the timer fires in a qualifying state, onExpired sets state 6, tells the
 * loaded ad's callback, releases the ad and asks the manager to reload the same format. release
 * drops the weak reference to the loaded ad and stops the timer. It then either recycles the ad
 * or, for an expired ad, posts work to the main thread and removes it.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.ExpirationHandler;

import java.lang.ref.WeakReference;

public abstract class ExpirableAd implements ExpirationHandler.Listener
{
	public final AdManager manager;
	public final AdsFormat format;
	public final AdLoadParams options;
	public WeakReference adRef;
	/** The price of the waterfall unit the ad was asked from; the pool keeps the best price first. */
	public float price;

	/** The log tag ("<manager>Ad") that AdsLogger's sinks print for this ad's events. */
	public final String executor;
	public final ExpirationHandler expirationHandler;

	/**
	 * Starts at 1; this class writes 3 in startExpiration, 5 in dispose and 6 in onExpired. It is
	 * volatile so the expiry callback sees writes made on other threads.
	 */
	public volatile int state = 1;

	public ExpirableAd(AdManager adManager, AdsFormat format, AdLoadParams loadParams)
	{
		executor = StringHelper.join(new StringBuilder(), adManager.name, "Ad");
		this.manager = adManager;
		this.format = format;
		options = loadParams;
		expirationHandler = new ExpirationHandler(adManager.expirationTime, this);
	}

	/**
	 * expired=false hands this ad back to manager.recycle; expired=true posts a SceneHandler to
	 * the main thread and removes the ad instead.
	 */
	public final void release(boolean expired)
	{
		AdEventMessage event = new AdEventMessage(this, 3);
		AdsLogger.trace(executor, event);
		WeakReference weakReference = adRef;
		if (weakReference != null) {
			weakReference.clear();
			adRef = null;
		}
		ExpirationHandler expirationHandler = this.expirationHandler;
		expirationHandler.stop();
		AdManager adManager = this.manager;
		if (!expired) {
			adManager.recycle(this);
			return;
		}
		adManager.getClass();
		SceneHandler sceneHandler = new SceneHandler(this, 19);
		AndroidUtils.postToMain(sceneHandler);
		adManager.remove(this);
	}

	/**
	 * Returns null when no ad was stored, when release has run, or when the referent has been
	 * collected.
	 */
	public final ItemBinder getLoadedAd()
	{
		WeakReference weakReference = adRef;
		if (weakReference != null) {
			return (ItemBinder) weakReference.get();
		}
		return null;
	}

	public final void startExpiration()
	{
		AdsLogger.trace(executor, new AdEventMessage(this, 5));
		state = 3;
		expirationHandler.start();
	}

	public final void dispose()
	{
		AdsLogger.trace(executor, new AdEventMessage(this, 1));
		manager.remove(this);
		state = 5;
		expirationHandler.stop();
	}

	@Override
	public final void onExpired()
	{
		int i = state;
		// Only state 0, or a state whose JsonUtils.ordinalOf value is below 4, is handled as an
		// expiry.
		if (i == 0 || JsonUtils.ordinalOf(i) < 4) {
			AdsLogger.trace(executor, new AdEventMessage(this, 2));
			state = 6;
			ItemBinder baseAd = getLoadedAd();
			if (baseAd != null) {
				((CallbackHolder) ((ViewHolderBase) baseAd).callback).notifyExpired();
			}
			// Release happens before reload, so this instance is removed from the manager before a
			// replacement is requested.
			release(true);
			manager.reload(format);
		}
	}

	public abstract void onLoaded();

	@Override
	public final String toString()
	{
		return executor + ", " + options;
	}

	public abstract void load(Context context, RangeChangeHandler handler);
}
