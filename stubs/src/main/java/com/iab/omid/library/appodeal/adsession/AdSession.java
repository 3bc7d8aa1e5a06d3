// Stand-in for the IAB Open Measurement SDK: a measurement session. It starts and finishes and keeps
// its ad view, but measures nothing.
package com.iab.omid.library.appodeal.adsession;

import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class AdSession {
    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private final String adSessionId = UUID.randomUUID().toString();
    private WeakReference<View> adView = new WeakReference<>(null);
    private boolean started;
    private boolean finished;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!com.iab.omid.library.appodeal.Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("Configuration and context are required");
        }
        return new AdSession(configuration, context);
    }

    public void start() {
        if (!finished) {
            started = true;
        }
    }

    public void registerAdView(View view) {
        if (!finished) {
            // A null view is accepted in this stub, whereas the SDK rejects it.
            adView = new WeakReference<>(view);
        }
    }

    public void error(ErrorType errorType, String message) {
        if (finished) {
            throw new IllegalStateException("AdSession is finished");
        }
        // A null errorType or message is accepted in this stub, whereas the SDK rejects both, and
        // the error only goes to the log.
        Log.d("OMID", "Session " + adSessionId + " error " + errorType + ": " + message);
    }

    public void finish() {
        if (!finished) {
            finished = true;
            adView.clear();
        }
    }

    boolean isStarted() {
        return started && !finished;
    }
}
