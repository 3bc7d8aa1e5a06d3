// Stand-in for the User Messaging Platform: a consent form; the app only implements its dismissal
// listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** The form was dismissed; the error is null when it closed normally. */
        void onConsentFormDismissed(FormError formError);
    }
}
