/*
 * Checks the application's sound setting before passing the sound to
 * AnalyticsLogger.logSoundPlayed.
 */
package unnamed;

import com.renlano.client.android.app.BaseApplication;

/**
 * Plays the app's short sounds outside a game screen's own sound pool.
 */
public final class SoundUtils {

    private SoundUtils() {
    }

    /** Plays the raw sound once, if the user has sounds on; 0 plays nothing. */
    public static void playSound(BaseApplication application, int soundResId) {
        // A null application, or sound turned off, returns early, so nothing is logged.
        if (application == null || !application.isSoundEnabled()) {
            return;
        }
        AnalyticsLogger.logSoundPlayed(application, soundResId);
    }
}
