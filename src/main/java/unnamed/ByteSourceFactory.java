/*
 * Produces data sources on demand for code that opens one per load.
 */
package unnamed;

/**
 * Makes a new data source on each call; sources are not shared.
 */
public interface ByteSourceFactory {
    DataSource createDataSource();
}
