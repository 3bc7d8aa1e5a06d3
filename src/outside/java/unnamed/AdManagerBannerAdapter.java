/*
 * Banner ad unit on Google Ad Manager. load creates an AdManagerAdView that fills its parent,
 * gives it the ad unit id, ad and paid-event listeners and the size passed at construction, then
 * requests an ad built from the same ad unit. getAdView returns the current view, which is null
 * before load and after destroy. destroy detaches the paid-event listener, destroys the view and
 * clears the reference.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class AdManagerBannerAdapter extends AdUnitLoader {
    public final AdSize adSize;
    public AdManagerAdView adView;

    public AdManagerBannerAdapter(AdNetworkContext adNetworkContext, AdLoadParams adLoadParams, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdLoadCallback adLoadCallback, AdSize adSize2) {
        super(adNetworkContext, adLoadParams, adsFormat, adUnit, adLoadCallback);
        this.adSize = adSize2;
    }

    @Override
    public final void destroy() {
        // The null check makes destroy do nothing when it is called before load or after an
        // earlier destroy.
        BaseAdView adManagerAdView = this.adView;
        if (adManagerAdView != null) {
            adManagerAdView.setOnPaidEventListener(null);
            this.adView.destroy();
            this.adView = null;
        }
    }

    @Override
    public final void load(Context context, AdLoader adLoader) {
        AdManagerAdView adManagerAdView = new AdManagerAdView(context);
        this.adView = adManagerAdView;
        AdSize adSize2 = this.adSize;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        adManagerAdView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.adView.setAdUnitId(this.adUnit.getAdUnitId());
        int i = 0;
        this.adView.setAdListener(new AdListenerAdapter(i, this, adLoader));
        this.adView.setOnPaidEventListener(new PaidEventListenerAdapter(this));
        // The size is set before loadAd because an AdManagerAdView needs its ad size before it can
        // load.
        this.adView.setAdSize(adSize2);
        this.adView.loadAd(AdRequestFactory.build(this.adUnit));
    }

    @Override
    public final AdManagerAdView getAdView() {
        return this.adView;
    }
}
