/*
 * Immutable wrapper around the platform's description of the output device that playback uses.
 */
package unnamed;

import android.media.AudioDeviceInfo;

/**
 * The audio output device that playback is routed to, as the platform reported it.
 */
public final class AudioTarget {
    public final AudioDeviceInfo device;

    public AudioTarget(AudioDeviceInfo device) {
        this.device = device;
    }
}
