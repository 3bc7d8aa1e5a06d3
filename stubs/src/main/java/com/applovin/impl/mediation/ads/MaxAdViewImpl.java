// Stand-in for AppLovin MAX internals: the engine behind banner views. It has no creative to render.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.i;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.ads.a.a;

public class MaxAdViewImpl {
    // The SDK's code for a display attempt that failed inside the SDK.
    private static final int DISPLAY_FAILED = -23;

    public final String adUnitId;

    public MaxAdViewImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Renders a loaded banner; nothing can be rendered, so the display fails. */
    public static void l(MaxAdViewImpl view, a listener, i ad) {
        if (listener.listener != null) {
            listener.listener.onAdDisplayFailed(ad, new MaxErrorImpl(DISPLAY_FAILED, "No creative to display"));
        }
    }
}
