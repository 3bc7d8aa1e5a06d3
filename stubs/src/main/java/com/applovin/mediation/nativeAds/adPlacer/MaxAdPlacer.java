// Stand-in for AppLovin MAX: places native ads between the items of a list; no ad ever fills, so
// no position ever holds an ad.
package com.applovin.mediation.nativeAds.adPlacer;

import android.util.Log;

import java.util.Set;
import java.util.TreeSet;

public class MaxAdPlacer {
    private final String adUnitId;
    private final Set<Integer> requestedPositions = new TreeSet<>();

    public MaxAdPlacer(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for one position; the load finds no fill and the position stays empty. */
    public static void a(MaxAdPlacer placer, int position) {
        placer.requestedPositions.add(position);
        Log.d("MaxAdPlacer", "No fill for " + placer.adUnitId + " at position " + position);
    }

    /** Forgets every requested position, as after a data set change. */
    public static void c(MaxAdPlacer placer) {
        placer.requestedPositions.clear();
    }
}
