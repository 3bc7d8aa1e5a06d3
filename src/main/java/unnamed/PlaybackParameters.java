/*
 * Immutable speed and pitch pair, checked in the constructor; equal pairs compare and hash alike,
 * and DEFAULT is one shared instance at normal rate.
 */
package unnamed;

import java.util.Locale;

/**
 * Playback speed and pitch, each a factor of the normal (1 for both in DEFAULT).
 */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);

    public final float speed;
    public final float pitch;

    /** Speed and pitch must both be greater than zero (NaN fails too). */
    public PlaybackParameters(float speed, float pitch) {
        // Zero or a negative value, such as speed 0, throws here.
        if (!(speed > 0.0f) || !(pitch > 0.0f)) {
            throw new IllegalArgumentException("speed and pitch must be positive: " + speed + ", " + pitch);
        }
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != PlaybackParameters.class) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) obj;
        // Exact float comparison agrees with the raw-bit hash because the constructor already
        // rules out NaN and negative zero, the values where the two disagree.
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        return (527 + Float.floatToRawIntBits(speed)) * 31 + Float.floatToRawIntBits(pitch);
    }

    @Override
    public String toString() {
        // Locale.US keeps a dot as the decimal mark: speed 1.5 prints as 1.50.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
    }
}
