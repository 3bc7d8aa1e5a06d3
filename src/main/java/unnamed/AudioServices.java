/*
 * Looks up the system AudioManager on the first call and returns the same instance from then on.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Access to the system audio service, looked up once and kept for the whole process.
 */
public final class AudioServices {
    private static AudioManager audioManager;

    private AudioServices() {
    }

    /**
     * Synchronized, so concurrent first calls do only one lookup; the context passed on any later
     * call is ignored.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        if (audioManager == null) {
            // The application context keeps no activity alive through the cached service.
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }
}
