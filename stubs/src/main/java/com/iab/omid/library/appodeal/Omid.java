// Stand-in for the IAB Open Measurement SDK: activation succeeds; nothing is ever measured.
package com.iab.omid.library.appodeal;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;
    private static volatile long lastActivityMillis;

    private Omid() {
    }

    public static void activate(Context context) {
        // context is ignored in this stub, whereas the SDK rejects a null one.
        active = true;
    }

    public static boolean isActive() {
        return active;
    }

    public static void updateLastActivity() {
        lastActivityMillis = System.currentTimeMillis();
    }
}
