/*
 * Opens an OMID ad session from a configuration and context, starts it, and keeps it in the public
 * session field so AdSessionTask can finish or restart it later.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;

/**
 * The measurement session of an HTML ad: started once for the ad's web view, finished on the UI
 * thread (AdSessionTask) when the ad goes.
 */
public final class AdMeasurementSession {
    public AdSession session;

    public final void startSession(AdSessionConfiguration configuration, AdSessionContext context) {
        AdSession adSession = AdSession.createAdSession(configuration, context);
        adSession.start();
        // The field is set only after start() returns, so if creation or start throws, session
        // keeps its previous value.
        this.session = adSession;
        OmidAdSessionBase.logEvent("start");
    }
}
