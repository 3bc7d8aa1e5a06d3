/*
 * Sends equal requests to the server once: loadCareer joins a handler to the request already in
 * flight or registers a new one and runs it on a lazily built pool, and run takes it out of
 * pending before reporting. ListHolder equality decides what counts as the same request, and every
 * access to pending holds that map's lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of a loader whose callbacks wait for the same item together: a request (a ListHolder whose
 * items are the callbacks) is asked of the server once, off the caller's thread, by
 * performRequest; a non-null result goes to notifyResult, no result to notifyFailure.
 */
public abstract class RequestDispatcher {
    /** Requests in flight, each mapped to itself so an equal probe finds the real one. */
    private final HashMap<ListHolder, ListHolder> pending = new HashMap<>();
    private ExecutorService executor;

    /** Blocks on the server; null means the request brought nothing. */
    public abstract Object performRequest(ListHolder request);

    public abstract void notifyResult(ListHolder request, Object result);

    /** Tells the request's callbacks that nothing came; request may be null. */
    public abstract void notifyFailure(ListHolder request);

    /** The request in flight equal to key, or null when there is none. */
    public final ListHolder findRequest(ListHolder key) {
        synchronized (pending) {
            return pending.get(key);
        }
    }

    /**
     * Adds the handler to the request and starts it unless an equal one is in flight already, in
     * which case the handler waits for that one.
     */
    @SuppressWarnings("unchecked")
    public final void loadCareer(ListHolder request, Object handler) {
        // Example: A asks with R, then B asks with an equal R2 while R runs; B's handler is added
        // to R's items, only R is sent, and R2 never is.
        boolean start;
        ListHolder inFlight;
        synchronized (pending) {
            inFlight = pending.get(request);
            start = inFlight == null;
            if (start) {
                inFlight = request;
                pending.put(request, request);
            }
            // A handler that asks for the same request again is not added twice, so it is told
            // once.
            if (!inFlight.items.contains(handler)) {
                inFlight.items.add(handler);
            }
        }
        // The task is submitted after the lock is released, so starting a pool thread never holds
        // up other callers.
        if (start) {
            final ListHolder toRun = inFlight;
            executor().execute(() -> run(toRun));
        }
    }

    /**
     * Takes the handler off the request in flight equal to request; with a null request, off every
     * request in flight, so a dropped listener hears of none of them.
     */
    public final void addLoadHandler(ListHolder request, Object handler) {
        synchronized (pending) {
            if (request != null) {
                ListHolder inFlight = pending.get(request);
                if (inFlight != null) {
                    inFlight.items.remove(handler);
                }
                return;
            }
            // Removing from a request's items leaves the map itself unchanged, and every change to
            // pending holds this lock, so the walk over the live values cannot meet a concurrent
            // change.
            for (ListHolder inFlight : pending.values()) {
                inFlight.items.remove(handler);
            }
        }
    }

    /**
     * One cached pool per dispatcher, named after the concrete subclass; it locks the dispatcher,
     * a different lock from pending.
     */
    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(new NamedThreadFactory(getClass().getSimpleName(), 1));
        }
        return executor;
    }

    private void run(ListHolder request) {
        Object result = null;
        try {
            // A runtime exception from performRequest still reaches the finally block, so the
            // request leaves pending and notifyFailure runs before the exception goes on.
            result = performRequest(request);
        } finally {
            // Once removed, no handler can join the request, so its items are final here.
            synchronized (pending) {
                pending.remove(request);
            }
            if (result != null) {
                notifyResult(request, result);
            } else {
                notifyFailure(request);
            }
        }
    }
}
