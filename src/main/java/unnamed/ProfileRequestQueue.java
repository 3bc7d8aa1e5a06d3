/*
 * Deduplicates profile loads by key equality: enqueue either starts a load on a pool thread or
 * attaches the callback to the equal request already stored in pending. load runs the loader,
 * removes the request from pending and only then delivers. All access to pending and to an
 * in-flight request's items happens under the pending lock, while delivery happens outside it.
 */
package unnamed;

import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queue of the user profile requests in flight. Callbacks waiting for the same user share one
 * pending request (a ProfileKey whose items are the callbacks), so the server is asked once; the
 * loader (the service's CachedRequestLoader) fetches the profile off the caller's thread, caches
 * it in profiles and answers every callback of the request.
 */
public final class ProfileRequestQueue {
    public final CachedRequestLoader loader;
    /** Loaded profiles by user id (Long); the loader fills it, a forced refresh removes from it. */
    public final LruCache profiles;
    /** The shared probe key; callers set its userId and search with it under its lock. */
    public final Object lookupKey;
    /** Requests in flight, each mapped to itself so an equal probe finds the real one. */
    private final HashMap<ListHolder, ListHolder> pending = new HashMap<>();
    /**
     * A cached pool: each concurrent load gets its own thread, and idle threads are reused.
     */
    private final ExecutorService executor =
            Executors.newCachedThreadPool(new NamedThreadFactory("User Profile Requests", 1));

    public ProfileRequestQueue(CachedRequestLoader loader) {
        this.loader = loader;
        // profiles and lookupKey are the loader's own objects, so the cache is shared with the
        // loader, not copied.
        this.profiles = loader.cache;
        this.lookupKey = loader.consumer;
    }

    /** The request in flight equal to key (same user), or null when there is none. */
    public ListHolder findPending(ListHolder key) {
        synchronized (pending) {
            return pending.get(key);
        }
    }

    /**
     * Adds the callback to the request and starts loading it unless it is already in flight; a
     * request that ended meanwhile is loaded again for its new callback.
     */
    @SuppressWarnings("unchecked")
    public void enqueue(ListHolder request, Object callback) {
        boolean start;
        synchronized (pending) {
            ListHolder inFlight = pending.get(request);
            // Only the first caller for a user starts a load; later equal requests attach their
            // callback to the stored instance, not to the one they passed.
            start = inFlight == null;
            if (start) {
                inFlight = request;
                pending.put(request, request);
            }
            // The same callback enqueued twice is answered only once.
            if (!inFlight.items.contains(callback)) {
                inFlight.items.add(callback);
            }
        }
        if (start) {
            // Only the caller that started the request schedules it; request is the same object
            // that was stored in pending.
            executor.execute(() -> load(request));
        }
    }

    private void load(ListHolder request) {
        Object result = null;
        try {
            result = loader.load(request);
        } finally {
            // Once removed, no callback can join the request, so its items are final here.
            synchronized (pending) {
                pending.remove(request);
            }
            // A null result is reported as completion without data, and so is a throw from
            // loader.load; the exception still propagates to the pool thread after the finally
            // block.
            if (result != null) {
                loader.deliverResult(request, result);
            } else {
                loader.notifyCompleted(request);
            }
        }
    }

    /**
     * Removes the callback from the request, or from every request in flight when request is
     * null; a request left without callbacks still completes, answering no one.
     */
    public void removeHandler(ListHolder request, Object callback) {
        synchronized (pending) {
            if (request != null) {
                ListHolder inFlight = pending.get(request);
                if (inFlight != null) {
                    inFlight.items.remove(callback);
                }
                return;
            }
            // With a null request, the callback is removed from every in-flight request by
            // iterating a copy of the values.
            for (ListHolder inFlight : new ArrayList<>(pending.values())) {
                inFlight.items.remove(callback);
            }
        }
    }
}
