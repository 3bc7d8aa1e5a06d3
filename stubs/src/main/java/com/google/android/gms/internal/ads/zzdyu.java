// Stand-in for Google Mobile Ads internals: named timestamps of an ad request, kept for its report.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class zzdyu {
    private final Map<String, Long> timestamps = new LinkedHashMap<>();

    public synchronized void zzf(String name, long timeMillis) {
        timestamps.put(name, timeMillis);
    }
}
