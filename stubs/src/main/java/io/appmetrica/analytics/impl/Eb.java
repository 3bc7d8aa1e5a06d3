// Stand-in for AppMetrica internals: a sender of collected data. Analytics sends nothing.
package io.appmetrica.analytics.impl;

public final class Eb {
    // Analytics sends nothing: the data is dropped.
    public static void a(Eb sender, V data) {
    }
}
