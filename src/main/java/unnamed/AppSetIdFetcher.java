/*
 * Shares the fetched id between the background fetch and the code that reads it.
 */
package unnamed;

/**
 * Keeps the app set id that an ad SDK fetches in the background; it stays null until the fetch
 * reports an id of the developer scope.
 */
public final class AppSetIdFetcher {
    /**
     * Volatile, so other threads see a write from the background fetch without locking.
     */
    public volatile String appSetId;
    /** Set once the fetch has been queued, so it is queued at most once. */
    public final java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean();
}
