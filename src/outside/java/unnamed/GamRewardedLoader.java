/*
 * Loads and shows a rewarded ad for one waterfall ad unit through the Google Mobile Ads RewardedAd
 * API. load hands the result to a RewardedLoadCallback. show and destroy act on the rewardedAd
 * field, which is null until set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamRewardedLoader extends BaseAdLoader {
    public RewardedAd rewardedAd;

    public GamRewardedLoader(AdNetworkConfig networkConfig, AdSettings settings, AdsFormat format, Waterfall.Configuration.AdUnit unit, AdEventTracker tracker) {
        super(networkConfig, settings, format, unit, tracker);
    }

    @Override // unnamed.BaseAdLoader
    public final void destroy() {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // Listeners are detached before the reference is dropped, so the ad no longer calls
            // back into them.
            rewardedAd.setFullScreenContentCallback(null);
            this.rewardedAd.setOnPaidEventListener(null);
            this.rewardedAd = null;
        }
    }

    @Override // unnamed.BaseAdLoader
    public final void load(Context context, LoadCallback loadCallback) {
        Waterfall.Configuration.AdUnit adUnit = this.adUnit;
        RewardedAd.load(context, adUnit.getAdUnitId(), GamRequestFactory.build(adUnit), new RewardedLoadCallback(this, loadCallback, 0));
    }

    @Override // unnamed.BaseAdLoader
    public final void show(Activity activity, ShowCallback showCallback) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new ShowContentCallback(showCallback, 1));
            this.rewardedAd.show(activity, new Clock3(16));
            return;
        }
        // Without a loaded ad, show reports an AdapterError to the callback's listener instead of
        // showing.
        AdapterError error = AdapterError.create("Internal GAM rewarded object is null or not loaded");
        ((AdController) ((AdapterBase) showCallback).listener).onError(error);
    }
}
