/*
 * Ties a Player to audio session id bookkeeping. Player holds the looper it must be used on, its
 * listener set and the latest renderer message per key. ValueHolder pairs a value with its owner,
 * and AudioSessionListener is the callback for a new id. Player state is meant to be touched only
 * on its looper, and checkThread enforces that by throwing.
 */
package unnamed;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The owner of an audio session id (TaskRunnable4 job 16, which nothing creates yet): the player
 * whose renderers and listeners are told when the id changes.
 */
public final class StateHolder {
    public final Player player;

    public StateHolder(Player player) {
        this.player = player;
    }

    /** The audio session id of a player as TaskRunnable4 job 16 sets it; owner is the StateHolder. */
    public static final class ValueHolder {
        public Object value;
        public final Object owner;

        public ValueHolder(Object owner, Object value) {
            this.owner = owner;
            this.value = value;
        }
    }

    /** Told of a new audio session id. */
    public interface AudioSessionListener {
        void onAudioSessionIdChanged(int audioSessionId);
    }

    /** The player side: its thread, the messages it sends its renderers, and its listeners. */
    public static final class Player {
        public final Looper looper;
        public final Listeners listeners = new Listeners();
        /** The last payload sent per renderer track type and message type, for renderers that start later. */
        public final Map<Long, Object> rendererMessages = new HashMap<>();

        public Player(Looper looper) {
            this.looper = looper;
        }

        public void checkThread() {
            // Looper identity is compared, so a call from any other thread throws, including a
            // thread that has no looper.
            if (Looper.myLooper() != looper) {
                throw new IllegalStateException("Player is accessed on the wrong thread");
            }
        }

        public void sendRendererMessage(int trackType, int messageType, Object payload) {
            // Track type fills the upper 32 bits and message type the lower ones: track 1 with
            // message 2 gives key 4294967298. A later send with the same pair replaces the stored
            // payload.
            rendererMessages.put(((long) trackType << 32) | messageType, payload);
        }
    }

    /** The listeners of the player; an event is given to each in turn. */
    public static final class Listeners {
        public final List<Object> listeners = new CopyOnWriteArrayList<>();

        public void sendEvent(int eventFlag, ListenerSetEvent event) {
            // The loop iterates a snapshot of the list, so a listener added or removed during the
            // event doesn't change this pass.
            for (Object listener : listeners) {
                event.invoke(listener);
            }
        }
    }
}
