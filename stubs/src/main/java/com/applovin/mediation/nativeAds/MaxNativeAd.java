// Stand-in for AppLovin MAX: a loaded native ad; the stand-in loads none, so none is ever built.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

/**
 * MAX builds it from a MaxNativeAd.Builder instead.
 */
public class MaxNativeAd {
    final MaxAd ad;
    final MaxNativeAdListener listener;

    public MaxNativeAd(MaxAd ad, MaxNativeAdListener listener) {
        this.ad = ad;
        this.listener = listener;
    }
}
