/*
 * A single static volatile slot for the OMID Partner, readable from any thread; the class has no
 * instances.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.Partner;

/**
 * The measurement partner under which ad sessions are opened; null until the measurement SDK has
 * been set up, and while it is null no session is started.
 */
public final class AdPartnerHolder {
    public static volatile Partner partner;

    private AdPartnerHolder() {
    }
}
