/*
 * Abstract base for a loadable media chunk that fixes, at construction, the request spec, track
 * type, format, selection reason and data, and start and end times in microseconds.
 */
package unnamed;

public abstract class MediaChunkBase implements LoadableTask {
    public final DataSourceWrapper dataSource;
    public final DataRequestSpec dataSpec;
    public final long endTimeUs;
    public final androidx.media3.common.b format;
    public final Object selectionData;
    public final int selectionReason;
    public final long startTimeUs;
    public final int trackType;
    public final long uid;

    public MediaChunkBase(UpstreamDataSource dataSource, DataRequestSpec dataSpec, int trackType, androidx.media3.common.b format, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs) {
        this.dataSource = new DataSourceWrapper(dataSource);
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // The shared atomic counter gives each chunk a distinct uid, even when chunks are created
        // on several threads.
        this.uid = ChunkIdGenerator.uidCounter.getAndIncrement();
    }
}
