package com.nokia.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {

    /**
     * Returns the service result in a similar fashion to how Google Play Services returns ConnectionResult codes.
     * Always reports success (0).
     * 
     * @param  context The context for which the connection status needs to be verified.
     * @return The status of the connection result.
     */
    public static int isGooglePlayServicesAvailable(Context context) {
        // Callers comparing against a success code of zero always proceed, whatever the device has
        // installed.
        return 0;
    }

    public static String getOpenSourceSoftwareLicenseInfo(Context context) {
        // Returns an empty string rather than null, so callers need no null check.
        return "";
    }
}
