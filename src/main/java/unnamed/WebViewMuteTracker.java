/*
 * Builds an ad measurement session from the given configuration and context, starts it, and keeps
 * it in session.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;

/**
 * The measurement session of a web view ad; it is created once, for the first web view the ad
 * shows, and started right away.
 */
public final class WebViewMuteTracker {
    public AdSession session;

    public final void createSession(AdSessionConfiguration configuration, AdSessionContext context) {
        AdSession adSession = AdSession.createAdSession(configuration, context);
        adSession.start();
        // session is set only after start returns, so a throw from create or start leaves the
        // previous value in place.
        this.session = adSession;
        OmidAdSessionBase.logEvent("createSession");
    }
}
