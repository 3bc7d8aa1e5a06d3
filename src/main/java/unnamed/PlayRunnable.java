/*
 * Plays one sound through the manager's SoundPool and records the stream on the SoundResource. The
 * pool and the handle are both checked when run executes, so a release or a stop that happens
 * after posting still cancels the sound.
 */
package unnamed;

import android.media.SoundPool;

/**
 * Plays one queued sound of a SoundPoolManager when its delay is over. The request's handle (if
 * any) learns the stream, so the sound can be stopped; a handle stopped before its turn plays
 * nothing, and a released pool plays nothing.
 */
public final class PlayRunnable implements Runnable {

    public final SoundPoolManager manager;
    public final SoundResource sound;
    public final float volume;
    public final int soundId;
    public final int priority;

    public PlayRunnable(SoundPoolManager manager, SoundResource sound, float volume, int soundId, int priority) {
        this.manager = manager;
        this.sound = sound;
        this.volume = volume;
        this.soundId = soundId;
        this.priority = priority;
    }

    @Override
    public final void run() {
        SoundPool soundPool = manager.soundPool;
        // A null sound still plays, but nothing records its stream.
        if (soundPool == null || (sound != null && sound.stopped)) {
            return;
        }
        // Played once, at normal rate, at the same volume on both channels.
        int streamId = soundPool.play(soundId, volume, volume, priority, 0, 1.0f);
        // Storing the manager and stream id lets the handle stop this stream later; SoundPool.play
        // returns 0 when it fails, and that 0 is stored too.
        if (sound != null) {
            sound.soundManager = manager;
            sound.streamId = streamId;
        }
    }
}
