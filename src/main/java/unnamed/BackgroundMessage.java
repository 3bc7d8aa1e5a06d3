/*
 * Reusable wrapper around one Android Message, recycled through the static pool that
 * BackgroundMessenger.obtain draws from.
 */
package unnamed;

import android.os.Message;

/**
 * A pooled holder of one message of a BackgroundMessenger's handler. After its message has gone
 * to the handler the holder returns to the messenger's pool, so it must not be used again.
 */
public final class BackgroundMessage {
    public Message message;

    /**
     * Called once the message is with its handler: clears the holder and puts it back in the
     * pool, which keeps at most 50.
     */
    public final void send() {
        // Clearing the reference first stops a pooled holder from keeping the Message alive.
        this.message = null;
        java.util.ArrayList pool = BackgroundMessenger.messagePool;
        synchronized (pool) {
            // When the pool is full, the holder is dropped for garbage collection instead of
            // growing the pool.
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }
}
