// Stand-in for Google Mobile Ads internals: the SDK's shared services; here only its wall clock.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;

public final class zzt {
    private static final Clock CLOCK = System::currentTimeMillis;

    private zzt() {
    }

    public static Clock zzk() {
        return CLOCK;
    }
}
