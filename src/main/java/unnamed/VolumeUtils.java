/*
 * Returns the music stream volume as a fraction of its min-to-max range, or null when no
 * AudioManager is available.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public final class VolumeUtils {
    public static Float getVolumeFraction(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return null;
        }
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The minimum is queried only on API 28 and later; earlier releases use 0.
        int min = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC) : 0;
        int range = max - min;
        // A zero range returns 0 instead of dividing by zero; volume 5 with min 1 and max 9 gives
        // 0.5.
        if (range == 0) {
            return Float.valueOf(0.0f);
        }
        return Float.valueOf((volume - min) / (float) range);
    }
}
