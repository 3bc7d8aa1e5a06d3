/*
 * Loads each key once for every listener waiting on it: request joins a listener to an equal
 * request in flight or registers the key and starts it on LOADS, and run takes it out of pending
 * before deliverResult or notifyCompleted. The pending map is shared by all callers and guarded by
 * its own lock. LOADS is static, so every subclass's loads share one cached pool that adds threads
 * as they are needed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of a loader that fetches one kind of item for waiting callbacks. A request (a ListHolder
 * whose items are the callbacks) is loaded off the caller's thread by load; a non-null result goes
 * to deliverResult, and a request that brought nothing ends with notifyCompleted.
 */
public abstract class RequestLoader implements CompletionNotifier {

    /** Shared by every loader: a load blocks on the server, so each runs on a thread of its own. */
    private static final ExecutorService LOADS =
            Executors.newCachedThreadPool(new NamedThreadFactory("Request Loader", 1));

    /** Requests in flight, each mapped to itself so an equal probe key finds the real one. */
    private final HashMap<ListHolder, ListHolder> pending = new HashMap<>();

    /** The request in flight equal to key, or null when there is none. */
    public final ListHolder lookupPending(ListHolder key) {
        synchronized (pending) {
            return pending.get(key);
        }
    }

    /**
     * Adds the listener to the request of this key and starts loading it unless an equal request
     * is already in flight, so one key is asked for once; all its listeners get the answer.
     */
    @SuppressWarnings("unchecked")
    public final void request(ListHolder key, Object listener) {
        // Example: L1 asks with K1 and L2 with an equal K2 while K1 runs; L2 joins K1's items, K2
        // is never loaded, and both hear K1's result.
        boolean start;
        ListHolder inFlight;
        synchronized (pending) {
            inFlight = pending.get(key);
            start = inFlight == null;
            if (start) {
                inFlight = key;
                pending.put(key, key);
            }
            // A listener already waiting on this request is not added again, so it is answered
            // once.
            if (!inFlight.items.contains(listener)) {
                inFlight.items.add(listener);
            }
        }
        // Submitted after the lock is released, so other callers are not held while the pool
        // starts a thread.
        if (start) {
            final ListHolder started = inFlight;
            LOADS.execute(() -> run(started));
        }
    }

    private void run(ListHolder request) {
        Object result = null;
        try {
            // An exception from load still runs the finally block, so pending is cleared and
            // notifyCompleted runs before the exception ends the task.
            result = load(request);
        } finally {
            // Once out of pending no listener can join or leave the request, so its items stay
            // as they are while the listeners are answered (outside the lock).
            synchronized (pending) {
                pending.remove(request);
            }
            if (result != null) {
                deliverResult(request, result);
            } else {
                notifyCompleted(request);
            }
        }
    }

    /**
     * Takes the listener off the request of this key, or off every request in flight when key is
     * null; a request left with no listener still completes, answering no one.
     */
    public final void removeListener(ListHolder key, Object listener) {
        synchronized (pending) {
            if (key != null) {
                ListHolder inFlight = pending.get(key);
                if (inFlight != null) {
                    inFlight.items.remove(listener);
                }
                return;
            }
            // The copy is made under the lock and only lists the requests in flight at that
            // moment; removing listeners changes their items, not the map.
            for (ListHolder inFlight : new ArrayList<>(pending.values())) {
                inFlight.items.remove(listener);
            }
        }
    }

    /** Blocks on the server; null means nothing came. */
    public abstract Object load(ListHolder request);

    public abstract void deliverResult(ListHolder request, Object result);

    /** Tells the request's callbacks that the load ended without a result; request may be null. */
    @Override
    public abstract void notifyCompleted(ListHolder request);
}
