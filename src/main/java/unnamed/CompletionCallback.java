/*
 * Each of the three outcomes has its own method, so an implementation handles each ending
 * separately.
 */
package unnamed;

/**
 * Told how a piece of work ended: completed, failed with an error it reported, or failed with an
 * exception.
 */
public interface CompletionCallback {
    void onComplete();

    void onFailure(EventError error);

    void onException(Throwable e);
}
