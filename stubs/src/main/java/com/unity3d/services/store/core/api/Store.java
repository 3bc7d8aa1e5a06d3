// Stand-in for Unity Ads: the store bridge that reports purchase events to the ad web layer; it sends nothing.
package com.unity3d.services.store.core.api;

import android.util.Log;

public final class Store {

    private static final String TAG = "UnityAdsStore";

    private Store() {
    }

    // A purchase event of the given kind with its token; kept to the log, as there is no web layer.
    public static void a(Integer eventType, String token) {
        Log.d(TAG, "store event " + eventType + " not sent");
    }
}
