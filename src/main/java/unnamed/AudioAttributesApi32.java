/*
 * Sets an AudioAttributes builder's spatialization behavior through a call that exists only from
 * API 32, so callers must check the level first.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * AudioAttributes.Builder calls that exist from API 32 on; kept apart so older devices never load
 * them.
 */
public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
