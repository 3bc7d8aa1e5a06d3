// Stand-in for AppMetrica's location API: told when location tracking is to start or stop.
package io.appmetrica.analytics.locationapi.internal;

public interface LocationControllerObserver {
    void startLocationTracking();

    void stopLocationTracking();
}
