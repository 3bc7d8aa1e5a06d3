// Stand-in for the ad SDKs' embedded media player: whether the device can render spatial audio
// now (Android 12L and later).
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;

public final class SpatialAudioInfo {
    public Spatializer spatializer;
    public boolean available;

    public SpatialAudioInfo(Spatializer spatializer) {
        this.spatializer = spatializer;
        this.available = spatializer != null && spatializer.isAvailable();
    }

    /** Null when the device has no audio service. */
    public static SpatialAudioInfo create(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null ? null : new SpatialAudioInfo(audioManager.getSpatializer());
    }

    public void release() {
        spatializer = null;
        available = false;
    }
}
