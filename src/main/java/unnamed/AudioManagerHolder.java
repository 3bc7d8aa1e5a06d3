/*
 * A process-wide slot for the audio manager, filled once from a background thread and read by
 * other threads without locking.
 */
package unnamed;

import android.media.AudioManager;

/**
 * The audio manager, looked up once in the background (TaskRunnable4 job 13) so that callers on
 * the main thread need not wait for the system service; null until then.
 */
public final class AudioManagerHolder {
    /**
     * Volatile, so the value written in the background is seen by other threads.
     */
    public static volatile AudioManager audioManager;

    private AudioManagerHolder() {
    }
}
