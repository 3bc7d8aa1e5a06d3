// Stand-in for Play services: availability checks; Play services are never available here.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    // Availability codes as Play services numbers them.
    private static final int SERVICE_MISSING = 1;
    private static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    private static final int SERVICE_DISABLED = 3;
    private static final int SERVICE_INVALID = 9;

    private GooglePlayServicesUtil() {
    }

    /** Always SERVICE_MISSING (1): the stand-in has no Play services to offer. */
    public static int isGooglePlayServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }

    /** Whether the user could fix the given availability code (install, update or enable Play services). */
    public static boolean isUserRecoverableError(int errorCode) {
        return errorCode == SERVICE_MISSING || errorCode == SERVICE_VERSION_UPDATE_REQUIRED
                || errorCode == SERVICE_DISABLED || errorCode == SERVICE_INVALID;
    }
}
