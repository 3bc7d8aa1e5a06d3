package unnamed;

/**
 * A continuation that can be cancelled while it waits: it tells whether it still waits (isActive),
 * runs the handler it was given when it is cancelled, and can be resumed on the thread of a
 * dispatcher that is already running (resumeUndispatched), instead of being dispatched again.
 */
public interface ContinuationCallback<T> extends Continuation {

    /** True while the continuation waits: neither resumed nor cancelled. */
    boolean isActive();

    /** Cancels the wait with the cause; false when it was no longer active. */
    boolean cancel(Throwable cause);

    /** The handler runs once if the continuation is cancelled, with the cause. */
    void invokeOnCancellation(CancelHandler handler);

    /**
     * Resumes with value at once on the calling thread when that thread is dispatcher's, as a
     * delay or an event loop of that dispatcher does.
     */
    void resumeUndispatched(ContinuationDispatcher dispatcher, T value);
}
