/*
 * Shared state that subclasses fill in for an ad's measurement session: the session, its ad and
 * media event objects, the watched view and the ad's listener. These fields are public and
 * unsynchronized, except the atomic started flag. Subclasses report the load through
 * onAdEventsReady, and getDestroyDelay returns one second unless it is overridden.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the measurement (OMID) session of a shown ad: the session and its event objects, the ad
 * view it watches and the listener of the ad. A view registered before the session exists waits
 * weakly in pendingView.
 */
public abstract class OmidAdSessionBase {
    /** After finishing a session the measurement script gets this long before the view goes. */
    public static final long DESTROY_DELAY_MS = 1000L;

    public Object listener;
    public View adView;
    public AdSession adSession;
    public AdEvents adEvents;
    public MediaEvents mediaEvents;
    /**
     * Held weakly so that a view waiting for a session is not kept alive by this object.
     */
    public WeakReference<ViewGroup> pendingView;
    /** Set once the impression has been reported. */
    public final AtomicBoolean started = new AtomicBoolean(false);

    /** The ad has loaded: the subclass reports it with what it knows of the creative. */
    public abstract void onAdEventsReady(AdEvents adEvents);

    public long getDestroyDelay() {
        return DESTROY_DELAY_MS;
    }

    public static void logEvent(String event) {
        // Logs at debug level under the tag "OMID".
        Log.d("OMID", event);
    }
}
