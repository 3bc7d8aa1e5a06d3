// Stand-in for Play services: availability and its error dialog; Play services are never available
// here, and the dialog offers no fix, only a dismiss.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * A dialog telling the user that Play services are not available, with the error code. It
     * starts no resolution, so no result comes back for the request code.
     */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        // Always builds a dialog, while the SDK's method returns null for a code the user cannot
        // resolve.
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available on this device (error " + errorCode + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
