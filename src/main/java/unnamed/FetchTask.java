/*
 * Pairs a request object with the Handler that will process it. The task itself holds no logic,
 * and the handler receives the whole task through handle.
 */
package unnamed;

/**
 * A request handed to its handler on a background coroutine; the handler does the fetching and
 * reports through the request's own callbacks.
 */
public final class FetchTask {
    /** Does the work of a fetch task. */
    public interface Handler {
        /**
         * Receives the task itself, so it reads both request and handler from it.
         */
        void handle(FetchTask task);
    }

    public final Handler handler;
    public final Object request;

    public FetchTask(Handler handler, Object request) {
        this.handler = handler;
        this.request = request;
    }
}
