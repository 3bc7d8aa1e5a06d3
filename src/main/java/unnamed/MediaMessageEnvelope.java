/*
 * Carries a typed payload to a Target and records whether it was handled. markAsProcessed,
 * synchronized on the envelope, sets the flags and wakes every thread waiting on it.
 */
package unnamed;

/**
 * A message for a part of the second media player: its type and payload go to the target on the
 * target's thread (SceneHandler kind 9); the sender may wait until it has been handled.
 */
public final class MediaMessageEnvelope {
    /** A part of the player that takes messages. */
    public interface Target {
        void handleMessage(int type, Object payload) throws MediaPlaybackFailure;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    /** Set once the message has been handled or dropped; deleted when it was dropped. */
    public boolean processed;
    public boolean deleted;

    public MediaMessageEnvelope(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /** The message has been handled, or dropped when deleted is true; a waiting sender wakes up. */
    public final synchronized void markAsProcessed(boolean deleted) {
        // deleted is or-ed in, so once a message has been marked deleted, a later call cannot
        // clear it.
        this.deleted |= deleted;
        this.processed = true;
        // notifyAll wakes every waiter on this monitor, and a waiter holds the lock and checks
        // processed again after it wakes.
        notifyAll();
    }
}
