// Stand-in for AppLovin MAX internals: runs the mediation waterfall. No network stands behind the
// stand-in, so every load ends in no fill.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import com.applovin.impl.a3;
import com.applovin.impl.e3;
import com.applovin.impl.mediation.ads.a.a_2;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxErrorCode;

import java.util.Map;

public class MediationServiceImpl {
    private static final String TAG = "MediationService";

    /** The waterfall for the ad finished: it found no fill. */
    public static void g(MediationServiceImpl service, e3 mediatedAd, Long adLoadStartTime, MaxAdListener listener) {
        long elapsed = adLoadStartTime != null ? SystemClock.elapsedRealtime() - adLoadStartTime : -1;
        Log.d(TAG, "Waterfall for " + mediatedAd.getAdUnitId() + " ended without fill after " + elapsed + " ms");
        if (listener != null) {
            listener.onAdLoadFailed(mediatedAd.getAdUnitId(), new MaxErrorImpl(MaxErrorCode.NO_FILL, "No Fill"));
        }
    }

    /** Loads one waterfall entry through its adapter; the adapter has nothing to serve. */
    public static void a(MediationServiceImpl service, e3 mediatedAd, h adapter, Activity activity, a_2 listener,
                         Map serverParameters, Map localParameters) {
        listener.onAdLoadFailed(mediatedAd.getAdUnitId(),
                new MaxErrorImpl(MaxErrorCode.NO_FILL, adapter.adapterName + ": No Fill"));
    }

    /** Asks an adapter for a bid on the ad unit; it has none. */
    public static void c(MediationServiceImpl service, h adapter, String adUnitId, MaxAdapterParametersImpl parameters,
                         a3 response, Activity activity, a_2 listener) {
        listener.onAdLoadFailed(adUnitId, new MaxErrorImpl(MaxErrorCode.NO_FILL, adapter.adapterName + ": No Fill"));
    }
}
