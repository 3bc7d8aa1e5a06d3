// Stand-in for AppMetrica internals: activates AppMetrica with a configuration. The stand-in sends
// nothing, so activation starts no reporting.
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaConfig;

public final class u1 {
    // Analytics sends nothing: activation is accepted and starts no reporting.
    public void b(Context context, AppMetricaConfig config) {
    }
}
