/*
 * Loads one fixed-size Ad Manager banner for a waterfall ad unit. loadAd creates a new
 * AdManagerAdView that fills its parent, attaches load and paid-event listeners, and starts the
 * request built from the ad unit. destroyAd removes the paid listener, destroys the view and drops
 * it, so getAdView returns null afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class AdManagerBannerAd extends AdUnitLoader {

    /**
     * Null before loadAd and after destroyAd.
     */
    public AdManagerAdView adView;
    public final AdSize adSize;

    public AdManagerBannerAd(
            AdNetworkContext adNetworkContext,
            AdLoadParams adLoadParams,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            AdLoadCallback callback,
            AdSize adSize
    ) {
        super(adNetworkContext, adLoadParams, adsFormat, adUnit, callback);
        this.adSize = adSize;
    }

    @Override
    public void destroyAd() {
        AdManagerAdView adView = this.adView;
        if (adView != null) {
            // The paid-event listener is detached before the view is destroyed.
            adView.setOnPaidEventListener(null);
            adView.destroy();
            this.adView = null;
        }
    }

    @Override
    public void loadAd(Context context, AdLoadListener listener) {
        AdManagerAdView adView = new AdManagerAdView(context);
        this.adView = adView;
        // -1 is MATCH_PARENT, used for both width and height.
        adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.adView.setAdUnitId(this.adUnit.getAdUnitId());
        this.adView.setAdListener(new AdListenerAdapter(2, this, listener));
        this.adView.setOnPaidEventListener(new PaidEventListenerAdapter(this));
        this.adView.setAdSize(this.adSize);
        this.adView.loadAd(AdRequests.build(this.adUnit));
    }

    @Override
    public AdManagerAdView getAdView() {
        return this.adView;
    }

}
