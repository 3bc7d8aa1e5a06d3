// Stand-in for AppLovin MAX: the AppLovin network adapter's banner listener; a received ad goes to
// the banner view.
package com.applovin.mediation.adapters;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public final AppLovinAdView adView;

    public AppLovinAdapterAdViewListener(AppLovinAdView adView) {
        this.adView = adView;
    }

    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
        listener.adView.renderAd(ad);
    }
}
