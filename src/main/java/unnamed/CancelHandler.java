/*
 * A single-method callback interface that receives the optional cancellation cause.
 */
package unnamed;

/**
 * What a cancellable continuation does when it is cancelled, with the cause (null when it was
 * cancelled without one).
 */
public interface CancelHandler {
    void onError(Throwable cause);
}
