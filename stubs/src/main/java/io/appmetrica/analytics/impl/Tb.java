// Stand-in for AppMetrica internals: the location controller that turns tracking on and off for
// an observer. Analytics collects nothing, but the observer still hears the switch it asked for.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

public final class Tb {
    /** Tells the observer to start tracking when enabled is true, to stop otherwise. */
    public static void a(Tb controller, LocationControllerObserver observer, boolean enabled) {
        if (enabled) {
            observer.startLocationTracking();
        } else {
            observer.stopLocationTracking();
        }
    }
}
