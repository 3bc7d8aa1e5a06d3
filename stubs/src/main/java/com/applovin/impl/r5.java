// Stand-in for AppLovin internals: caches ad resources; the stand-in fetches nothing.
package com.applovin.impl;

public class r5 {
    public static void e(r5 cache, f5 resource, e5.a callback) {
        callback.a(resource, false);
    }
}
