/*
 * A chat room channel built on MessageChannel from the room's jid. Its members map and flags are
 * plain public fields that callers set, and notifyStateChanged tells every registered
 * StateObserver.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A multi-user chat room as a message channel. Besides the history it keeps its occupants (by
 * lower-case occupant jid), whether we are in the room and may speak there, and whether its
 * history was loaded or archived. Observers hear of every change of joined or canSpeak.
 */
public final class ChatRoom extends MessageChannel {
    /**
     * A raw map that is null until someone assigns it.
     */
    public HashMap members;
    public boolean joined;
    public boolean canSpeak;
    public boolean loaded;
    public boolean archived;
    /**
     * A copy-on-write list, so observers may be added or removed while notifyStateChanged is
     * looping. One added during a loop is not called in that round.
     */
    public final CopyOnWriteArrayList<StateObserver> stateObservers = new CopyOnWriteArrayList<>();

    public ChatRoom(String roomJid) {
        super(roomJid);
    }

    /**
     * The room history setting is kept in the muted flag, as ContentValuesHolder does for a
     * one-to-one chat.
     */
    public final void setHistoryEnabled(boolean historyEnabled) {
        // The value passes straight through: enabling history sets muted to true.
        setMuted(historyEnabled);
    }

    public final void notifyStateChanged() {
        for (StateObserver observer : this.stateObservers) {
            observer.onRoomStateChanged(this);
        }
    }

    /** Told when we join or leave the room, or gain or lose the right to speak there. */
    public interface StateObserver {
        void onRoomStateChanged(ChatRoom room);
    }
}
