/*
 * Only keeps the store given at construction, as a plain Object that is never replaced.
 */
package unnamed;

/** Uploads the client metrics; metricsStore is the event database (a SqliteEventStore) they come from. */
public final class MetricsUploader {
    public final Object metricsStore;

    public MetricsUploader(Object metricsStore) {
        this.metricsStore = metricsStore;
    }
}
