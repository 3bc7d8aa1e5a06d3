/*
 * Bundles everything an audio focus request needs and, on API 26 and later, builds the framework
 * AudioFocusRequest once in the constructor. The built request is kept as an Object and read back
 * through AudioFocusHelper. Below API 26 callers use durationHint, listener and the other fields
 * directly.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

/**
 * A request for the audio focus, usable on every API level: from API 26 it carries the
 * framework's AudioFocusRequest, below that the manager is asked with the listener and the
 * duration hint (the focus gain).
 */
public final class AudioFocusHolder {
    /** AUDIOFOCUS_GAIN and the other gains. */
    public final int durationHint;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;
    public final AudioAttributes audioAttributes;
    public final boolean pauseOnDuck;
    /** The framework request on API 26 and later, else null. */
    public final Object audioFocusRequest;

    public AudioFocusHolder(int durationHint, AudioManager.OnAudioFocusChangeListener listener, Handler handler,
            AudioAttributes audioAttributes, boolean pauseOnDuck) {
        this.durationHint = durationHint;
        this.listener = listener;
        this.handler = handler;
        this.audioAttributes = audioAttributes;
        this.pauseOnDuck = pauseOnDuck;
        // Build.VERSION_CODES.O is API 26, the level that added AudioFocusRequest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The listener receives its callbacks on the given handler; pauseOnDuck tells the
            // system the app will pause itself rather than be ducked automatically.
            this.audioFocusRequest = new AudioFocusRequest.Builder(durationHint)
                    .setAudioAttributes(audioAttributes)
                    .setWillPauseWhenDucked(pauseOnDuck)
                    .setOnAudioFocusChangeListener(listener, handler)
                    .build();
        } else {
            // Null below API 26, where only the plain fields describe the request.
            this.audioFocusRequest = null;
        }
    }
}
