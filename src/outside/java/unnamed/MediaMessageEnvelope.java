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
    private boolean processed;
    private boolean deleted;

    public MediaMessageEnvelope(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /** The message has been handled, or dropped when deleted is true; waiting senders wake up. */
    public final synchronized void markAsProcessed(boolean deleted) {
        this.deleted |= deleted;
        this.processed = true;
        notifyAll();
    }

    /** Waits until the message has been handled; true when it was delivered and not dropped. */
    public final synchronized boolean blockUntilDelivered() throws InterruptedException {
        while (!processed) {
            wait();
        }
        return !deleted;
    }
}
