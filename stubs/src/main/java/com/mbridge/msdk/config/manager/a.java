// Stand-in for Mintegral (com.mbridge.msdk): its setting manager, which would fetch an app's ad settings; no ad network is reached here, so it only keeps what it was asked for.
package com.mbridge.msdk.config.manager;

import android.content.Context;

public class a {
    // The app and key of the last settings request; no settings ever arrive.
    public volatile String appId;
    public volatile String key;

    // Asks for the settings of appId under key (ModuleSendAction kind 20 runs it off the main thread).
    public static void a(a manager, String appId, Context context, String key) {
        manager.appId = appId;
        manager.key = key;
    }
}
