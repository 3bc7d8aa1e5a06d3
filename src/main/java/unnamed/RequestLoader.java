package unnamed;

/**
 * Base of a loader that fetches one kind of item for waiting callbacks. A request (a ListHolder
 * whose items are the callbacks) is loaded off the caller's thread by load; a non-null result goes
 * to deliverResult, and a request that brought nothing ends with notifyCompleted.
 */
public abstract class RequestLoader implements CompletionNotifier {

    /** Blocks on the server; null means nothing came. */
    public abstract Object load(ListHolder request);

    public abstract void deliverResult(ListHolder request, Object result);

    /** Tells the request's callbacks that the load ended without a result; request may be null. */
    @Override
    public abstract void notifyCompleted(ListHolder request);
}
