/*
 * Holds the context and the audio session through which a generated audio session id reaches the
 * thread that uses it.
 */
package unnamed;

import android.content.Context;

/**
 * Audio output of the media player. A new audio session id is generated on a background thread
 * (SceneHandler kind 7) and handed to the session on the session's own thread.
 */
public final class AudioPlayer {
    public final Context context;
    public final Session audioSession;

    public AudioPlayer(Context context, Session audioSession) {
        this.context = context;
        this.audioSession = audioSession;
    }

    /** Where the audio session id is kept, and the TaskHandler of the thread that uses it. */
    public static final class Session {
        /**
         * Volatile, because the id is written on one thread and read on another.
         */
        public volatile int audioSessionId;
        public final Object handler;

        public Session(TaskHandler handler) {
            this.handler = handler;
        }
    }
}
