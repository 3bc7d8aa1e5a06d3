// Stand-in for AppMetrica internals: the reporter of plugin errors. Analytics sends nothing.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public final class L0 {
    // Analytics sends nothing: the error report with its identifier is dropped.
    public static void a(L0 reporter, String identifier, String message, PluginErrorDetails details) {
    }

    // Analytics sends nothing: the error report is dropped.
    public static void a(L0 reporter, PluginErrorDetails details, String message) {
    }
}
