// Stand-in for AppLovin internals: records ad events for reporting; the stand-in sends nothing.
package com.applovin.impl;

import android.util.Log;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.l;

public class n7 {
    public static void b(l sdk, String event, b ad) {
        Log.d("AdEventTracker", "Not reporting " + event + " for zone " + ad.zoneId);
    }
}
