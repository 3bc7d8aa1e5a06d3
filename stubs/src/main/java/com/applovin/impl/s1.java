// Stand-in for AppLovin internals: the SDK's logger.
package com.applovin.impl;

import android.util.Log;

public class s1 {
    public static void e(s1 logger, String tag, String message, Throwable error) {
        Log.e(tag != null ? tag : "AppLovinSdk", String.valueOf(message), error);
    }
}
