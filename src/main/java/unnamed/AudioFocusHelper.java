/*
 * Casts an untyped focus request back to AudioFocusRequest; a non-null object of any other type
 * throws ClassCastException.
 */
package unnamed;

import android.media.AudioFocusRequest;

/**
 * Reaches the framework type of an audio focus request kept untyped for older API levels.
 */
public final class AudioFocusHelper {
    private AudioFocusHelper() {
    }

    public static AudioFocusRequest toAudioFocusRequest(Object request) {
        return (AudioFocusRequest) request;
    }
}
