/*
 * Registers one AudioTrackCallback for AudioTrack stream events. Each event runnable is posted
 * through a Handler bound to the looper of the thread that created this helper, so events are
 * delivered on that thread.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class AudioStreamEventHelper {

    public final Handler handler;
    public final AudioTrackCallback callback;
    public final AudioOutput owner;

    public AudioStreamEventHelper(AudioOutput audioEventHandler) {
        this.owner = audioEventHandler;
        // Looper.myLooper() is null on a thread without a looper, and the Handler constructor then
        // throws, so the helper must be built on a looper thread.
        this.handler = new Handler(Looper.myLooper());
        this.callback = new AudioTrackCallback(this, 1);
    }

    public void register(AudioTrack audioTrack) {
        final Handler handler = this.handler;
        Objects.requireNonNull(handler);
        audioTrack.registerStreamEventCallback(runnable -> handler.post(runnable), this.callback);
    }

    public void unregister(AudioTrack audioTrack) {
        audioTrack.unregisterStreamEventCallback(this.callback);
        // Clearing all of the handler's pending messages also drops event runnables that were
        // posted but have not yet run.
        this.handler.removeCallbacksAndMessages(null);
    }
}
