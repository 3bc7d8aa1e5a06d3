// Stand-in for AppLovin SDK: display events of an ad view.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinAdViewEventListener {
    /**
     * Only adFailedToDisplay is declared in this stub, unlike the AppLovin SDK, whose listener
     * also has adOpenedFullscreen, adClosedFullscreen and adLeftApplication.
     */
    void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code);
}
