/*
 * Pairs a track id with a presentation time in microseconds as an immutable value with a readable
 * toString.
 */
package unnamed;

/**
 * One segment of a media state snapshot: the track (component) it belongs to and the
 * presentation time, in microseconds, at which it takes effect.
 */
public final class TrackEntry {
    public final int trackId;
    public final long timeUs;

    public TrackEntry(int trackId, long timeUs) {
        this.trackId = trackId;
        this.timeUs = timeUs;
    }

    @Override
    public String toString() {
        // Example output: TrackEntry(trackId=2, timeUs=1000).
        return "TrackEntry(trackId=" + trackId + ", timeUs=" + timeUs + ")";
    }
}
