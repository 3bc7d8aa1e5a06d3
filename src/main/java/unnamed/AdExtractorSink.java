/*
 * A contract an extractor drives: tracks first, then endTracks, with the seek map given alongside.
 */
package unnamed;

/**
 * Receives what an extractor of the ad player finds in a stream: its tracks, the end of the track
 * list and the seek map.
 */
public interface AdExtractorSink {
    AdTrackSink adTrack(int id, int type);

    void endTracks();

    void adSeekMap(SeekMap seekMap);
}
