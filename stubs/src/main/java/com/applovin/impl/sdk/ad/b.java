// Stand-in for AppLovin internals: an ad of a zone served by AppLovin itself; the stand-in serves none.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;

import com.applovin.impl.j5;
import com.applovin.sdk.AppLovinAd;

public class b implements AppLovinAd {
    public final String zoneId;

    public b(String zoneId) {
        this.zoneId = zoneId;
    }

    /** The url of a tracker; the load context adds nothing to it. */
    public static Object r(Object loadContext, j5 tracker) {
        return tracker.url;
    }

    /** The url of a click tracker, with where the click landed. */
    public static Object s(b ad, MotionEvent event, j5 tracker) {
        String separator = tracker.url.contains("?") ? "&" : "?";
        return tracker.url + separator + "x=" + (int) event.getX() + "&y=" + (int) event.getY();
    }
}
