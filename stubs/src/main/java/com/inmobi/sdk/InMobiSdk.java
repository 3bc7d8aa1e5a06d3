// Stand-in for InMobi SDK: initialization completes at once, offline.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public final class InMobiSdk {
    private static volatile boolean initialized;
    private static volatile boolean componentsReady;
    private static String accountId;

    private InMobiSdk() {
    }

    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {
        InMobiSdk.accountId = accountId;
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete(null);
        }
    }

    /** Background start of the SDK's components. */
    public static void b() {
        componentsReady = true;
    }
}
