// Stand-in for Mintegral (com.mbridge.msdk): the view-controller component of an ad template; no ad ever shows.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {

    // Set when back was pressed on the (never shown) ad screen.
    public volatile boolean closed;

    public VCCpt() {
    }

    // Back-press handler: the ad screen is closed.
    public static void g(VCCpt component) {
        component.closed = true;
    }
}
