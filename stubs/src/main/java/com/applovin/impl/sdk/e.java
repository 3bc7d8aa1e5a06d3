// Stand-in for AppLovin internals: a caching job; the stand-in downloads nothing, so it fails.
package com.applovin.impl.sdk;

public class e {
    public static void d(e job, d.a listener) {
        listener.a(false);
    }
}
