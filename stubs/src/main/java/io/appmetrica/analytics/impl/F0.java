// Stand-in for AppMetrica internals: reports a component's error event from the background thread.
// Analytics sends nothing.
package io.appmetrica.analytics.impl;

public final class F0 {
    // Analytics sends nothing: the event is dropped.
    public static void a(F0 executor, String componentName, String message, String details) {
    }
}
