// Stand-in for Vungle (Liftoff Monetize): SDK initialization; it completes at once, as there is nothing to set up.
package com.vungle.ads.internal;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class VungleInitializer {

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile String appId;
    // The app's init callback; the stand-in cannot call it, its type being the app's own.
    public volatile Object callback;

    public VungleInitializer() {
    }

    // Runs the initialization for appId.
    public static void a(VungleInitializer initializer, Context context, String appId, Object callback) {
        initializer.appId = appId;
        initializer.callback = callback;
        initializer.initialized.set(true);
    }

    // Deinitializes.
    public static void b(VungleInitializer initializer) {
        if (initializer != null) {
            initializer.initialized.set(false);
            initializer.callback = null;
        }
    }
}
