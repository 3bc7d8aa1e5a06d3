// Stand-in for the IAB Open Measurement SDK: the ad events of a session; they are checked as the SDK
// does and then dropped, since nothing is measured.
package com.iab.omid.library.appodeal.adsession;

import com.iab.omid.library.appodeal.adsession.media.VastProperties;

public final class AdEvents {
    private final AdSession session;
    private boolean loaded;
    private boolean impressed;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        if (session == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        // A second AdEvents for the same session is allowed in this stub, whereas the SDK throws.
        return new AdEvents(session);
    }

    public void loaded(VastProperties vastProperties) {
        if (vastProperties == null) {
            throw new IllegalArgumentException("VastProperties is null");
        }
        loaded = true;
    }

    public void impressionOccurred() {
        if (!session.isStarted()) {
            throw new IllegalStateException("AdSession is not started");
        }
        impressed = true;
    }
}
