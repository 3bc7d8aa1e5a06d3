// Stand-in for AppLovin MAX internals: the engine behind full-screen ads. Every load ends in no fill,
// so no ad is ever ready and a show request is only logged.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.impl.e3;
import com.applovin.impl.i;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxFullscreenAdImpl {
    private static final String TAG = "MaxFullscreenAd";
    // The SDK's code for a display attempt that failed inside the SDK.
    private static final int DISPLAY_FAILED = -23;

    public final String adUnitId;
    public final MaxAdFormat format;
    public final Activity activity;
    public MaxAdListener listener;
    private e3 loadedAd;
    private boolean destroyed;

    public MaxFullscreenAdImpl(String adUnitId, MaxAdFormat format, Activity activity) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.activity = activity;
    }

    public boolean isReady() {
        return !destroyed && loadedAd != null;
    }

    /** The waterfall came back empty: the listener hears of no fill. */
    public static void c(MaxFullscreenAdImpl ad, String adUnitId) {
        MaxAdListener listener = ad.listener;
        if (!ad.destroyed && listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxErrorImpl(MaxErrorCode.NO_FILL, "No Fill"));
        }
    }

    /** Starts a load; its result reaches the listener later on the main thread, as in the SDK. */
    public static void t(MaxFullscreenAdImpl ad, String adUnitId) {
        if (ad.destroyed) {
            Log.w(TAG, "Load ignored: ad " + adUnitId + " was destroyed");
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> c(ad, adUnitId));
    }

    /** A show request without a loaded ad: nothing is shown. */
    public static void s(MaxFullscreenAdImpl ad, String adUnitId) {
        Log.w(TAG, "Attempting to show ad before it is ready - " + adUnitId);
    }

    /** Destroys the ad: no callback reaches the listener afterwards. */
    public static void n(MaxFullscreenAdImpl ad) {
        ad.destroyed = true;
        ad.loadedAd = null;
        ad.listener = null;
    }

    /** The loaded ad expired and is dropped. */
    public static void l(MaxFullscreenAdImpl ad) {
        ad.loadedAd = null;
    }

    public static void q(MaxFullscreenAdImpl ad, e3 mediatedAd) {
        if (ad.listener != null) {
            ad.listener.onAdDisplayed(mediatedAd);
        }
    }

    /** The ad was closed; it is used up. */
    public static void u(MaxFullscreenAdImpl ad, e3 mediatedAd) {
        ad.loadedAd = null;
        if (ad.listener != null) {
            ad.listener.onAdHidden(mediatedAd);
        }
    }

    /** Shows an ad in the activity; the stand-in has no creative to render, so the display fails. */
    public static void r(MaxFullscreenAdImpl ad, Activity activity, Context context, i mediatedAd) {
        ad.loadedAd = null;
        if (ad.listener != null) {
            ad.listener.onAdDisplayFailed(mediatedAd, new MaxErrorImpl(DISPLAY_FAILED, "No creative to display"));
        }
    }

    public static void m(MaxFullscreenAdImpl ad, String errorMessage, String creativeId, Activity activity) {
        Log.w(TAG, "Failed to display ad " + ad.adUnitId + " (creative " + creativeId + "): " + errorMessage);
        e3 failed = ad.loadedAd;
        ad.loadedAd = null;
        if (failed != null && ad.listener != null) {
            ad.listener.onAdDisplayFailed(failed, new MaxErrorImpl(DISPLAY_FAILED, errorMessage));
        }
    }
}
