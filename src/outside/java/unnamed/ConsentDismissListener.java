/*
 * Forwards the UMP consent form's dismissal, along with the three objects captured at
 * construction, to the static handler g.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final com.applovin.impl.privacy.cmp.a privacyManager;
    public final com.applovin.impl.m0 settings;
    public final com.applovin.impl.privacy.cmp.a.a_2 callback;

    public ConsentDismissListener(com.applovin.impl.privacy.cmp.a privacyManager, com.applovin.impl.m0 settings, com.applovin.impl.privacy.cmp.a.a_2 callback) {
        this.privacyManager = privacyManager;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The arguments go to g in a different order from the constructor: settings, callback, the
        // privacy object, and then the form error.
        com.applovin.impl.privacy.cmp.a.g(this.settings, this.callback, this.privacyManager, formError);
    }
}
