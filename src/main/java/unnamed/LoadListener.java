package unnamed;

/**
 * Told when an ad item could not be loaded or shown, with the error.
 */
public interface LoadListener {
    void onLoadFailed(Object item, EventError error);

    void onShowFailed(Object item, EventError error);
}
