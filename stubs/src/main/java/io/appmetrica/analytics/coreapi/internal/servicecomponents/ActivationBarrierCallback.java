// Stand-in for AppMetrica: told when AppMetrica's start-up delay is over.
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
