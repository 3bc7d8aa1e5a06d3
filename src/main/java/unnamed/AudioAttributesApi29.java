/*
 * Sets on an AudioAttributes builder whether other apps may capture the audio it describes; the
 * call exists only from API 29.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * AudioAttributes.Builder calls that exist from API 29 on; kept apart so older devices never load
 * them.
 */
public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
