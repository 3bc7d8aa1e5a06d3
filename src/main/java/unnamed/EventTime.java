/*
 * An immutable triple of clock time, window index and playback position, set once in the
 * constructor; both times are in milliseconds, and nothing here checks their ranges.
 */
package unnamed;

/**
 * When a playback event happened: the clock time, the window it happened in and the playback
 * position then.
 */
public final class EventTime {
    public final long realtimeMs;
    public final int windowIndex;
    public final long eventPlaybackPositionMs;

    public EventTime(long realtimeMs, int windowIndex, long eventPlaybackPositionMs) {
        this.realtimeMs = realtimeMs;
        this.windowIndex = windowIndex;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
    }
}
