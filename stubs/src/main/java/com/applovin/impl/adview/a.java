// Stand-in for AppLovin internals: the controller of a banner's container view.
package com.applovin.impl.adview;

import android.view.ViewGroup;

public class a {
    public final ViewGroup container;

    public a(ViewGroup container) {
        this.container = container;
    }

    /** Applies a visibility change of the banner to its container. */
    public static void q(a controller, int visibility) {
        controller.container.setVisibility(visibility);
    }
}
