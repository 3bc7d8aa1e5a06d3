// Stand-in for AppLovin internals: loads ads for requests; nothing is served, so each load
// completes without an ad.
package com.applovin.impl;

import android.util.Log;

public class y1 {
    private boolean loading;

    public static void m(y1 loader, b request, u4 result) {
        loader.loading = true;
        u4.complete(result, false, null, "No Fill for " + request.adUnitId);
    }

    /** The load this loader waited on finished; a new one may start. */
    public static void i(y1 loader, boolean success, Void result, Void error) {
        loader.loading = false;
        if (!success) {
            Log.d("AdLoader", "Load finished without an ad");
        }
    }
}
