// Stand-in for Google Play services: the clock the SDKs read time from.
package com.google.android.gms.common.util;

public interface Clock {
    long currentTimeMillis();
}
