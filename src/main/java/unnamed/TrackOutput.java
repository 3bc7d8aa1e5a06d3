/*
 * Hands out per-track sinks by id and type, and accepts a seek map and an end signal.
 */
package unnamed;

public interface TrackOutput
{
    void endTracks();

    void setSeekMap(SeekMap seekMap);

    TrackOutputSink track(int id, int type);

    PoolDataSourceFactory FACTORY = new PoolDataSourceFactory(23);

}
