/*
 * Holds a playback position, speed and rebuffer time. The no-argument constructor sets them to
 * Long.MIN_VALUE + 1 and -Float.MAX_VALUE, which the int constructor skips.
 */
package unnamed;

public final class TimestampState {

    public long playbackPositionUs;
    public float playbackSpeed;
    public long lastRebufferRealtimeMs;

    public TimestampState() {
        playbackPositionUs = -9223372036854775807L;
        playbackSpeed = -3.4028235E38f;
        lastRebufferRealtimeMs = -9223372036854775807L;
    }

    // Leaves every field at its zero value.
    public TimestampState(int i) {}

}
