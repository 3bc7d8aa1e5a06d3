/*
 * finish is synchronized. Its first call records timedOut and failure, then uses notifyAll to wake
 * every thread waiting on this object's monitor.
 */
package unnamed;

/**
 * A network request that ends once; when its time is up first (TaskRunnable5 type 0) it ends with
 * a timeout failure, and a later end changes nothing.
 */
public final class NetworkRequestTask {
    /**
     * Guards finish and is never reset, so an instance ends once.
     */
    private boolean finished;
    public boolean timedOut;
    public RequestFailure failure;

    public final synchronized void finish(boolean timedOut, RequestFailure failure) {
        if (finished) {
            return;
        }
        finished = true;
        this.timedOut = timedOut;
        this.failure = failure;
        notifyAll();
    }
}
