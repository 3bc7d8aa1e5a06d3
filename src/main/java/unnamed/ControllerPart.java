/*
 * Holds a media item's live-playback settings, copied once from a LivePlaybackSettingsBuilder. All
 * five fields are final, so the object never changes after construction and can act as a value in
 * comparisons and hash keys.
 */
package unnamed;

/**
 * The live playback settings of a media item: target, least and most offset from the live edge in
 * ms (C.TIME_UNSET when the media's defaults apply) and the least and most playback speed used to
 * keep that offset (-Float.MAX_VALUE when not set).
 */
public final class ControllerPart {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    /**
     * Copies the builder's values, so later changes to the builder do not reach this object.
     */
    public ControllerPart(LivePlaybackSettingsBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
        this.minOffsetMs = builder.minOffsetMs;
        this.maxOffsetMs = builder.maxOffsetMs;
        this.minPlaybackSpeed = builder.minPlaybackSpeed;
        this.maxPlaybackSpeed = builder.maxPlaybackSpeed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControllerPart)) {
            return false;
        }
        ControllerPart other = (ControllerPart) obj;
        // Two objects are equal only when all five fields match under ==.
        return targetOffsetMs == other.targetOffsetMs && minOffsetMs == other.minOffsetMs
                && maxOffsetMs == other.maxOffsetMs && minPlaybackSpeed == other.minPlaybackSpeed
                && maxPlaybackSpeed == other.maxPlaybackSpeed;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its upper and lower 32 bits. The floats enter
        // as their bit patterns, and the multiplier 31 mixes the fields in order.
        int result = (int) (targetOffsetMs ^ (targetOffsetMs >>> 32));
        result = 31 * result + (int) (minOffsetMs ^ (minOffsetMs >>> 32));
        result = 31 * result + (int) (maxOffsetMs ^ (maxOffsetMs >>> 32));
        result = 31 * result + Float.floatToIntBits(minPlaybackSpeed);
        return 31 * result + Float.floatToIntBits(maxPlaybackSpeed);
    }
}
