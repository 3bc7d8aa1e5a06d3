// Stand-in for Vungle (Liftoff Monetize): device facts the SDK sends with a request; the stand-in sends none.
package com.vungle.ads.internal.platform;

import android.content.Context;
import android.webkit.WebSettings;

public class AndroidPlatform {

    public final Context context;
    public volatile String userAgent;
    // The app's consumer of the user agent; its type is the app's own, so the stand-in only holds it.
    public volatile Object userAgentCallback;

    public AndroidPlatform(Context context) {
        this.context = context;
    }

    // Deferred user-agent lookup.
    public static void a(AndroidPlatform platform, Object callback) {
        platform.userAgentCallback = callback;
        try {
            platform.userAgent = WebSettings.getDefaultUserAgent(platform.context);
        } catch (RuntimeException e) {
            // No WebView provider on this device: the user agent stays unknown.
            platform.userAgent = null;
        }
    }
}
