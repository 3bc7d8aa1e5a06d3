// Stand-in for AppMetrica internals: start-up work held back until the activation delay is over.
// Analytics sends nothing, so there is no work to release.
package io.appmetrica.analytics.impl;

public final class J5 {
    // Analytics sends nothing: the delay ending releases no reporting.
    public static void a(J5 work) {
    }
}
