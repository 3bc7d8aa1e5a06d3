// Stand-in for AppLovin internals: calls the publisher's listeners. With guard set, an exception
// thrown by a listener is logged instead of reaching the SDK.
package com.applovin.impl;

import android.util.Log;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public class v2 {
    private static final String TAG = "ListenerCallbackInvoker";

    private static void call(boolean guard, String callback, Runnable call) {
        if (!guard) {
            call.run();
            return;
        }
        try {
            call.run();
        } catch (Throwable t) {
            Log.e(TAG, "Listener threw in " + callback, t);
        }
    }

    public static void f(boolean guard, MaxAdListener listener, String adUnitId, MaxError error) {
        call(guard, "onAdLoadFailed", () -> listener.onAdLoadFailed(adUnitId, error));
    }

    public static void g(boolean guard, MaxAdListener listener, MaxAd ad, MaxError error) {
        call(guard, "onAdDisplayFailed", () -> listener.onAdDisplayFailed(ad, error));
    }

    public static void o(boolean guard, MaxRewardedAdListener listener, MaxAd ad, MaxReward reward) {
        call(guard, "onUserRewarded", () -> listener.onUserRewarded(ad, reward));
    }

    public static void D(boolean guard, MaxAdViewAdListener listener, MaxAd ad) {
        call(guard, "onAdExpanded", () -> listener.onAdExpanded(ad));
    }

    public static void O(boolean guard, MaxAdViewAdListener listener, MaxAd ad) {
        call(guard, "onAdCollapsed", () -> listener.onAdCollapsed(ad));
    }

    public static void K(boolean guard, MaxAdExpirationListener listener, MaxAd expiredAd, MaxAd newAd) {
        call(guard, "onExpiredAdReloaded", () -> listener.onExpiredAdReloaded(expiredAd, newAd));
    }

    public static void N(boolean guard, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {
        call(guard, "onNativeAdLoaded", () -> listener.onNativeAdLoaded(view, ad));
    }

    public static void B(boolean guard, MaxNativeAdListener listener, String adUnitId, MaxError error) {
        call(guard, "onNativeAdLoadFailed", () -> listener.onNativeAdLoadFailed(adUnitId, error));
    }

    public static void m(boolean guard, MaxAdRevenueListener listener, MaxAd ad) {
        call(guard, "onAdRevenuePaid", () -> listener.onAdRevenuePaid(ad));
    }

    public static void u(boolean guard, MaxAdRequestListener listener, String adUnitId) {
        call(guard, "onAdRequestStarted", () -> listener.onAdRequestStarted(adUnitId));
    }

    public static void j(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
        call(true, "onCreativeIdGenerated", () -> listener.onCreativeIdGenerated(creativeId, ad));
    }

    public static void h(AppLovinAdRewardListener listener, AppLovinAd ad, Map response) {
        call(true, "userRewardVerified", () -> listener.userRewardVerified(ad, response));
    }

    public static void C(AppLovinAdRewardListener listener, AppLovinAd ad, Map response) {
        call(true, "userOverQuota", () -> listener.userOverQuota(ad, response));
    }

    public static void L(AppLovinAdRewardListener listener, AppLovinAd ad, Map response) {
        call(true, "userRewardRejected", () -> listener.userRewardRejected(ad, response));
    }

    public static void y(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView,
                         AppLovinAdViewDisplayErrorCode code) {
        call(true, "adFailedToDisplay", () -> listener.adFailedToDisplay(ad, adView, code));
    }
}
