// Stand-in for AppLovin MAX: the view a native ad is rendered into; a plain FrameLayout here.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    /**
     * MAX's constructors also take a view binder.
     */
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** Click on an asset view: the ad's listener hears of it. */
    public static void b(MaxNativeAd nativeAd, View view) {
        if (nativeAd.listener != null) {
            nativeAd.listener.onNativeAdClicked(nativeAd.ad);
        }
    }

    /** Posted after assets change, so the new content is measured again. */
    public static void c(MaxNativeAdView view) {
        view.requestLayout();
        view.invalidate();
    }
}
