package unnamed;

/**
 * A loader that serves one request at a time: CallbackTask kind 5 runs load for the request off
 * the caller's thread and hands a result to onLoaded, or reports onLoadFailed; pending is the
 * request in flight, cleared under lock before the loaded callbacks run.
 */
public abstract class LoaderHolder {
    public final Object lock = new Object();
    public ListHolder pending;

    /** Blocks on the source; null when nothing came. */
    public abstract Object load(ListHolder request);

    public abstract void onLoaded(ListHolder request, Object result);

    public abstract void onLoadFailed();

    /** Called after onLoaded: a request queued meanwhile may start now. */
    public abstract void finishLoad();
}
