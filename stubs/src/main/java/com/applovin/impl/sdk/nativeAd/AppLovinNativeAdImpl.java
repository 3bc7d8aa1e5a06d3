// Stand-in for AppLovin internals: a native ad served by AppLovin; the stand-in serves none.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.j5;
import com.applovin.impl.sdk.ad.b;

public class AppLovinNativeAdImpl extends b {
    private boolean destroyed;

    public AppLovinNativeAdImpl(String zoneId) {
        super(zoneId);
    }

    /** Releases the ad; it is not shown again. */
    public static void t(AppLovinNativeAdImpl ad) {
        ad.destroyed = true;
    }

    public static Object p(j5 tracker) {
        return tracker.url;
    }
}
