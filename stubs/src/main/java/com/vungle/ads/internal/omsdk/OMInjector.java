// Stand-in for Vungle (Liftoff Monetize): writes the measurement scripts next to the ad; none are shipped here.
package com.vungle.ads.internal.omsdk;

public class OMInjector {

    public volatile boolean injected;

    public OMInjector() {
    }

    // Deferred injection: there are no scripts, so it only records that the step ran.
    public static void a(OMInjector injector) {
        if (injector != null) {
            injector.injected = true;
        }
    }
}
