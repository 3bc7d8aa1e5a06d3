/*
 * Interstitial load callback shared by two holder types, with kind picking the type. Kind 0 casts
 * owner to InterstitialAdHolder, and any other value casts it to SecondaryInterstitialAdHolder. A
 * failure forwards the error code and text to the holder's load listener. A success notifies that
 * listener, attaches the holder's full-screen callback, stores the ad in the holder's slot and
 * then tells the optional ready listener.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallbackAdapter extends InterstitialAdLoadCallback
{
	public final Object owner;
	/**
	 * Must match the owner's class, or the cast in each callback throws ClassCastException.
	 */
	public final int kind;

	public InterstitialLoadCallbackAdapter(Object ownerObj, int kindCode)
	{
		kind = kindCode;
		owner = ownerObj;
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError)
	{
		switch (kind) {
		case 0:
			super.onAdFailedToLoad(loadAdError);
			InterstitialAdHolder holder = (InterstitialAdHolder) owner;
			holder.loadListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
			break;
		default:
			super.onAdFailedToLoad(loadAdError);
			SecondaryInterstitialAdHolder secondaryHolder = (SecondaryInterstitialAdHolder) owner;
			secondaryHolder.loadListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
			break;
		}
	}

	@Override
	public final void onAdLoaded(InterstitialAd interstitialAd)
	{
		int put = kind;
		Object target = owner;
		switch (put) {
		case 0:
			super.onAdLoaded(interstitialAd);
			InterstitialAdHolder holder = (InterstitialAdHolder) target;
			holder.loadListener.onAdLoaded();
			// The full-screen callback is attached and the ad is stored before readyListener runs,
			// so an ad shown from that listener already reports its full-screen events.
			interstitialAd.setFullScreenContentCallback(holder.contentCallback);
			holder.slot.ad = interstitialAd;
			AdReadyListener listener = holder.readyListener;
			// readyListener is optional; when it is null only the load listener hears of the load.
			if (listener != null) {
				listener.onAdLoaded();
			}
			break;
		default:
			super.onAdLoaded(interstitialAd);
			SecondaryInterstitialAdHolder secondaryHolder = (SecondaryInterstitialAdHolder) target;
			secondaryHolder.loadListener.onAdLoaded();
			interstitialAd.setFullScreenContentCallback(secondaryHolder.contentCallback);
			secondaryHolder.slot.ad = interstitialAd;
			AdReadyListener secondaryListener = secondaryHolder.readyListener;
			if (secondaryListener != null) {
				secondaryListener.onAdLoaded();
			}
			break;
		}
	}
}
