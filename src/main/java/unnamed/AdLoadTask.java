/*
 * Runs the end of an ad load on one shared background thread. load() queues finishLoading, which
 * closes the InitLoading tracking step and calls the listener only if some other code has already
 * set ad. All tasks share the single-thread LOADER, so their finish steps run one at a time, in
 * the order load was called.
 */
package unnamed;

import io.bidmachine.TrackEventType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One load of an ad into the ad cache: the request whose key the ad is cached under, the cache,
 * the ad once a network delivered it, and the timing of the load. The listener hears of a loaded
 * ad; the ad network stand-ins never fill, so with them no ad arrives.
 */
public final class AdLoadTask {
    /**
     * One thread serves every task in the process, so queued loads wait behind each other rather
     * than running in parallel.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(new NamedThreadFactory("AdLoadTask", 1));

    /** The cache the loaded ad goes into. */
    public final Object cache;
    /** The request; its key is the cache key. */
    public final Object request;
    /** The ad, once a network delivered it. */
    public volatile Object ad;
    public final BidMachineTrackingObject eventTracker = new BidMachineTrackingObject();
    public final AdLoadListener listener;

    public AdLoadTask(Object cache, Object request, AdLoadListener listener) {
        this.cache = cache;
        this.request = request;
        this.listener = listener;
    }

    /** Starts the load off the caller's thread (DispatchTask 14 runs it once loading is timed). */
    public final void load() {
        LOADER.execute(this::finishLoading);
    }

    /** Ends the timed step; only a delivered ad is reported to the listener. */
    private void finishLoading() {
        eventTracker.eventFinish(TrackEventType.InitLoading);
        // ad is volatile, so a value written on another thread before this point is seen here. A
        // null ad or a null listener ends the load without a call.
        if (ad != null && listener != null) {
            listener.onAdLoaded();
        }
    }
}
