/*
 * Base for loadable units of media data. The constructor records where to load from, which track
 * and format the data belongs to, and its start and end times in microseconds. It also stamps the
 * chunk with the next value of a shared counter.
 */
package unnamed;

/**
 * A unit of media data loaded from a data source.
 */
public abstract class DataChunk implements LoadableTask {

    /**
     * Identifier taken from a shared counter when the chunk is created.
     */
    public final long chunkId;

    public final TrackedDataSource dataSource;

    public final LoadSpec dataSpec;

    public final int trackType;

    public final Object trackData;

    public final long startTimeUs;

    public final long endTimeUs;

    public final io.bidmachine.media3.common.Format format;

    public final int trackSelectionReason;

    public DataChunk(
            UriDataSource dataSource,
            LoadSpec dataSpec,
            int trackType,
            io.bidmachine.media3.common.Format format,
            int trackSelectionReason,
            Object trackData,
            long startTimeUs,
            long endTimeUs) {
        // The given source is wrapped in a TrackedDataSource, so reads go through the wrapper
        // rather than the object that was passed in.
        this.dataSource = new TrackedDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.format = format;
        this.trackSelectionReason = trackSelectionReason;
        this.trackData = trackData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.chunkId = LoadEventInfoB.idCounter.getAndIncrement();
    }

}
