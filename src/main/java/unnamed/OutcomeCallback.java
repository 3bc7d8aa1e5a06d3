/*
 * A callback for an asynchronous check: callers report success through onResult and failure
 * through onFailure with its Throwable.
 */
package unnamed;

/**
 * Receives the outcome of an asynchronous check: its result, or the failure that prevented one.
 */
public interface OutcomeCallback<T> {
    void onResult(T result);

    void onFailure(Throwable throwable);
}
