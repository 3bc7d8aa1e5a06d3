/*
 * An immutable record that stamps a playback event with a real-time clock reading, the index of
 * its window and the playback position at that moment.
 */
package unnamed;

/**
 * When a playback event happened, as the second copy of the media library records it.
 */
public final class MediaEventTime {
    public final long realtimeMs;
    public final int windowIndex;
    public final long eventPlaybackPositionMs;

    public MediaEventTime(long realtimeMs, int windowIndex, long eventPlaybackPositionMs) {
        this.realtimeMs = realtimeMs;
        this.windowIndex = windowIndex;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
    }
}
