// Stand-in for InMobi SDK internals: issues ad requests; nothing is served, so each ends in no fill.
package com.inmobi.media;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public class qa {
    private static final String NO_FILL = "NO_FILL";
    private final ConcurrentHashMap<String, String> lastStatus = new ConcurrentHashMap<>();
    private volatile boolean active;

    public static void a(qa service) {
        service.active = true;
    }

    public static void b(qa service) {
        service.active = false;
    }

    /** Forgets the outcome of earlier requests. */
    public static void c(qa service) {
        service.lastStatus.clear();
    }

    /** Shuts the service down. */
    public static void e(qa service) {
        service.active = false;
        service.lastStatus.clear();
    }

    public static void a(qa service, g1 callback, Context context) {
        callback.a(NO_FILL);
    }

    public static void a(qa service, pi placement, Context context) {
        if (!service.active) {
            return;
        }
        service.lastStatus.put(placement.placementId, NO_FILL);
    }
}
