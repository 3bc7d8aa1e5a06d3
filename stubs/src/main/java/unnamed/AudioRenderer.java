// Stand-in for the media player's internal audio renderer: it renders nothing here (no ad video plays) and only passes its track events on.
package unnamed;

import android.os.Handler;

/**
 * An audio renderer of the player, reduced to what its callers read: the dispatcher that hands
 * its events to a listener on the listener's thread.
 */
public final class AudioRenderer {
    /** Told that an audio track of the renderer was released, with that track's configuration. */
    public interface Listener {
        void onAudioTrackReleased(Object config);

        /** The audio sink failed; playback may go on without sound. */
        void onAudioSinkError(Exception error);
    }

    /** Posts the renderer's events to the listener's handler; with no handler nothing is posted. */
    public static final class EventDispatcher {
        public final Handler handler;
        public final Listener listener;

        public EventDispatcher(Handler handler, Listener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    public final EventDispatcher eventDispatcher;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
