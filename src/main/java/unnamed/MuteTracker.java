/*
 * trackEvent hands the event name to OmidAdSessionBase.logEvent; session is a public field for the
 * owner to set.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdSession;

/**
 * The measurement session of a video ad's view, and a log of what was reported to it.
 */
public final class MuteTracker {
    public AdSession session;

    public final void trackEvent(String event) {
        OmidAdSessionBase.logEvent(event);
    }
}
