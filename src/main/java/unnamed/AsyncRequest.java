/*
 * Tracks one request's state as it moves from Pending to Success or Failure, with the result or
 * error stored beside it. succeed and fail only record the outcome. Delivering it to the callback
 * and setting the finished flag are left to whoever posts the request, and markFinished must be
 * called before the callback runs.
 */
package unnamed;

/**
 * A request whose outcome is delivered to a callback later: onSuccess with the result when it
 * ended in Success, otherwise onError with the error. A cancelled request delivers nothing.
 */
public class AsyncRequest {
    public Callback callback;
    /**
     * Volatile, so a state set on one thread is seen by the thread that delivers the outcome.
     */
    public volatile RequestState currentState = RequestState.Pending;
    public Object requestResult;
    public Object errorResult;
    private volatile boolean canceled;
    private volatile boolean finished;

    public AsyncRequest(Callback callback) {
        this.callback = callback;
    }

    public final boolean isCanceled() {
        return this.canceled;
    }

    /**
     * Only sets the flag; it neither stops work that is running nor clears a recorded result.
     */
    public final void cancel() {
        this.canceled = true;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    /** Records a result; the outcome is then delivered by the poster of the request. */
    public final void succeed(Object result) {
        // The result is stored before the volatile state changes, so a reader that sees Success
        // also sees the result.
        this.requestResult = result;
        this.currentState = RequestState.Success;
    }

    public final void fail(Object error) {
        this.errorResult = error;
        this.currentState = RequestState.Failure;
    }

    /** Marks the request as done, before its callback runs. */
    public static void markFinished(AsyncRequest request) {
        request.finished = true;
    }

    /** Told the outcome of an AsyncRequest. */
    public interface Callback {
        void onSuccess(Object result);

        void onError(Object error);
    }
}
