/*
 * Adapts a Google Ad Manager interstitial to the NetworkAdAdapter contract. loadAd starts an
 * asynchronous load whose listener receives this adapter and the AdLoader. showAd attaches a
 * content callback and shows the held ad, and destroy detaches the callbacks and drops the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamInterstitialAdapter extends NetworkAdAdapter {
    /**
     * Both showAd and destroy treat null as no ad held.
     */
    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAdapter(AdNetworkContext adNetworkContext, AdLoadParams adLoadParams, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdLoadCallback adLoadCallback) {
        super(adNetworkContext, adLoadParams, adsFormat, adUnit, adLoadCallback);
    }

    @Override
    public final void destroy() {
        AdManagerInterstitialAd adManagerInterstitialAd = this.interstitialAd;
        if (adManagerInterstitialAd != null) {
            // Callbacks are cleared before the reference is dropped, so the released ad no longer
            // reports into this adapter.
            adManagerInterstitialAd.setFullScreenContentCallback(null);
            this.interstitialAd.setOnPaidEventListener(null);
            this.interstitialAd = null;
        }
    }

    @Override
    public final void loadAd(Context context, AdLoader adLoader) {
        Waterfall.Configuration.AdUnit adUnit = this.adUnit;
        // The request is built from the same ad unit whose id is passed.
        AdManagerInterstitialAd.load(context, adUnit.getAdUnitId(), AdRequestFactory.create(adUnit), new AdLoadListener2(this, adLoader, 1));
    }

    @Override
    public final void showAd(Activity activity, ContentHolder contentHolder) {
        AdManagerInterstitialAd adManagerInterstitialAd = this.interstitialAd;
        if (adManagerInterstitialAd != null) {
            adManagerInterstitialAd.setFullScreenContentCallback(new AdCallbackAdapter(contentHolder, 1));
            this.interstitialAd.show(activity);
            return;
        }
        ((CallbackHolder) ((AdCallbackHolder) contentHolder).callback).notifyShowFailed(BidFailure.of("Internal GAM interstitial object is null or not loaded"));
    }
}
