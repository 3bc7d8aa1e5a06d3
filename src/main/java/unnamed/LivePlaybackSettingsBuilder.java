package unnamed;

/**
 * Builds the live playback settings of a media item (a ControllerPart), and carries the same
 * values as a DASH manifest's service description: the target, least and most offset from the
 * live edge in ms (C.TIME_UNSET when not set) and the least and most playback speed (-Float.MAX_VALUE
 * when not set).
 */
public final class LivePlaybackSettingsBuilder {
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
    public float minPlaybackSpeed = -3.4028235E38f;
    public float maxPlaybackSpeed = -3.4028235E38f;

    public ControllerPart build() {
        return new ControllerPart(this);
    }
}
