/*
 * Reports a VAST ad's failed load to its OMID session as a video error, whenever a session is set.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;

/**
 * The measurement session of a VAST ad. It listens to the ad's load: a failed load is reported to
 * the session as a video error.
 */
public final class AdSessionWrapper implements VastAdListener {
    public AdSession adSession;

    @Override
    public final void onLoadFailed(IabError error) {
        try {
            // Reading the field once keeps the null check and the call on the same session. A null
            // error passes a null message.
            AdSession session = this.adSession;
            if (session != null) {
                session.error(ErrorType.VIDEO, error != null ? error.message : null);
                logEvent("error");
            }
        } catch (Throwable t) {
            // Errors from the session are caught and handed to ErrorReporter, so the listener call
            // never throws.
            ErrorReporter.report(t);
        }
    }

    public static void logEvent(String event) {
        OmidAdSessionBase.logEvent(event);
    }
}
