/*
 * Declares the shared state and the three hooks of a server loader; subclasses supply the fetch
 * and both outcome callbacks.
 */
package unnamed;

/**
 * Base of a loader that fetches items from the server off the caller's thread. The queue holds
 * the requests not yet run (nothing runs while paused); for each request loadFromServer runs on
 * the worker, then onDataLoaded gets its non-null result, or onRequestFailed is called.
 */
public abstract class AbstractLoader {
    public LoadQueue queue;
    public boolean paused;

    /** Blocks on the server; null means the request failed. */
    public abstract Object loadFromServer(ListHolder request);

    /**
     * data is never null here, so implementations need no null check.
     */
    public abstract void onDataLoaded(ListHolder request, Object data);

    /** Tells every waiting callback of the request that nothing came. */
    public abstract void onRequestFailed(ListHolder request);
}
