package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * The load requests of a loader that wait for its worker. The newest request is served first:
 * the images a list shows now matter more than those scrolled past. A request already waiting
 * is moved to the front instead of being queued twice.
 */
public final class LoadQueue extends LinkedBlockingDeque<Object> {

    /** Queues the request in front, or moves it there when it is waiting already. */
    public final synchronized void enqueue(Object request) {
        remove(request);
        addFirst(request);
    }

    /** The request to serve next, waiting while there is none. */
    public final Object next() throws InterruptedException {
        return takeFirst();
    }
}
