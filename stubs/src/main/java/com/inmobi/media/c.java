// Stand-in for InMobi SDK internals: the cached config values of the SDK.
package com.inmobi.media;

import java.util.concurrent.ConcurrentHashMap;

public class c {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static Object a(c cache, w5 key) {
        return cache.values.get(key.key);
    }
}
