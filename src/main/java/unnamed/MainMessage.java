/*
 * Wraps a handler Message in a holder that goes back to HandlerWrapper's shared pool after its
 * message is sent. sendToTarget sends the message and then calls send, which clears the holder and
 * adds it to the pool while the pool is below 50. Holders beyond that limit are dropped.
 */
package unnamed;

import android.os.Message;

/**
 * A pooled holder of one handler message, handed out by HandlerWrapper. After its message has
 * gone to the handler the holder returns to the shared pool, so it must not be used again.
 */
public final class MainMessage {
    public Message message;

    /** Sends the message to its handler, then returns this holder to the pool. */
    public final void sendToTarget() {
        Message message = this.message;
        // Throws NullPointerException when the holder has already been returned and message is
        // null, before anything is sent.
        message.getClass();
        message.sendToTarget();
        // The holder is pooled only after the message is sent, so the reference cleared in send is
        // no longer needed.
        send();
    }

    /**
     * Called once the message is with its handler (sent directly, e.g. at the front of the
     * queue): clears the holder and puts it back in the pool, which keeps at most 50.
     */
    public final void send() {
        // Cleared so that a pooled holder no longer references the Message it sent.
        this.message = null;
        java.util.ArrayList pool = HandlerWrapper.messagePool;
        // The pool is shared across threads, so both the size check and the add happen under its
        // own monitor.
        synchronized (pool) {
            // When the pool already holds 50, this holder is not kept and becomes garbage.
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }
}
