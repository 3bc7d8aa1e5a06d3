/*
 * Packs a typeface callback and a failure reason into a Runnable so the report can be posted; run
 * passes the reason on unchanged.
 */
package unnamed;

/**
 * Reports a failed typeface request to its callback, on the executor it is run on.
 */
public final class FailureRunnable implements Runnable {
    public final DirectCallback callback;
    public final int reason;

    public FailureRunnable(DirectCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
