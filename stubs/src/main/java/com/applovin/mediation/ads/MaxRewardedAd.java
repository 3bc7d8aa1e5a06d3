// Stand-in for AppLovin MAX: a rewarded ad per ad unit. Loads end in no fill through the listener;
// the ad is never ready, and showing it does nothing.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final MaxFullscreenAdImpl impl;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        this.impl = new MaxFullscreenAdImpl(adUnitId, MaxAdFormat.REWARDED, activity);
    }

    /** One instance per ad unit, as in the SDK. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, activity);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        impl.listener = listener;
    }

    public void loadAd() {
        MaxFullscreenAdImpl.t(impl, impl.adUnitId);
    }

    public boolean isReady() {
        return impl.isReady();
    }

    /**
     * The placement is ignored in this stub; MAX attaches it to the shown ad, where
     * MaxAd.getPlacement returns it.
     */
    public void showAd(String placement) {
        MaxFullscreenAdImpl.s(impl, impl.adUnitId);
    }
}
