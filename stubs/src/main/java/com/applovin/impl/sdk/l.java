// Stand-in for AppLovin internals: the SDK core the internal parts report to.
package com.applovin.impl.sdk;

import android.content.Context;
import android.util.Log;

public class l {
    public final Context context;

    public l(Context context) {
        this.context = context;
    }

    public static void m(l sdk, String error) {
        Log.e("AppLovinSdk", error);
    }
}
