package unnamed;

/**
 * Told once a queued send has been handed on: null on success, else the failure.
 */
public interface CompletionListener2 {
    void onComplete(Exception exception);
}
