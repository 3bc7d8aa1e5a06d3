// Stand-in for Google Mobile Ads internals: the SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzef {
    private zzef() {
    }

    public static void zzc(String tag, String message) {
        Log.i(tag, message);
    }
}
