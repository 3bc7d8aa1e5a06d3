// Stand-in for AppLovin SDK: the banner view of AppLovin's own ads; a plain FrameLayout that has
// nothing to render, so every ad it is given fails to display.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.impl.v2;
import com.applovin.sdk.AppLovinAd;

public class AppLovinAdView extends FrameLayout {
    private AppLovinAdViewEventListener eventListener;

    public AppLovinAdView(Context context) {
        super(context);
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
        this.eventListener = listener;
    }

    public void renderAd(AppLovinAd ad) {
        AppLovinAdViewEventListener listener = eventListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> v2.y(listener, ad, this, AppLovinAdViewDisplayErrorCode.UNSPECIFIED));
        }
    }
}
