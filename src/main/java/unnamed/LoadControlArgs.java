package unnamed;

/**
 * What a loader is told when it is asked to continue loading: where playback stands, how fast it
 * plays and when it last rebuffered. Built from a filled-in TimestampState.
 */
public final class LoadControlArgs {
    /** The playback position, in microseconds. */
    public final long playbackPositionUs;
    /** The playback speed; -Float.MAX_VALUE when unknown. */
    public final float playbackSpeed;
    /** The elapsed real time of the last rebuffer, in milliseconds; unset when none. */
    public final long lastRebufferRealtimeMs;

    public LoadControlArgs(TimestampState state) {
        this.playbackPositionUs = state.playbackPositionUs;
        this.playbackSpeed = state.playbackSpeed;
        this.lastRebufferRealtimeMs = state.lastRebufferRealtimeMs;
    }
}
