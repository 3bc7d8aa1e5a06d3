/*
 * Immutable pair of speed and pitch factors, each required to be positive, with speed also kept as
 * a rounded thousandths integer. Equality and hashing use only the two floats.
 */
package unnamed;

import java.util.Locale;

public final class LegacyPlaybackParameters {
    /**
     * Static fields initialize in source order, so this instance is built before the static block
     * below runs.
     */
    public static final LegacyPlaybackParameters DEFAULT = new LegacyPlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    public final int speedThousandths;

    static {
        ApiLevel.keyOf(0);
        ApiLevel.keyOf(1);
    }

    public LegacyPlaybackParameters(float speedFactor, float pitchFactor) {
        Preconditions3.checkArgument(speedFactor > 0.0f);
        Preconditions3.checkArgument(pitchFactor > 0.0f);
        this.speed = speedFactor;
        this.pitch = pitchFactor;
        // Rounded to the nearest thousandth, e.g. 1.5f gives 1500 and 0.3333f gives 333.
        this.speedThousandths = Math.round(speedFactor * 1000.0f);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LegacyPlaybackParameters.class != obj.getClass()) {
            return false;
        }
        LegacyPlaybackParameters legacyPlaybackParameters = (LegacyPlaybackParameters) obj;
        // Exact float comparison; speedThousandths is not compared because it is derived from
        // speed.
        return this.speed == legacyPlaybackParameters.speed && this.pitch == legacyPlaybackParameters.pitch;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Locale.US fixes the decimal point, so speed 1.0 prints as "1.00".
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}
