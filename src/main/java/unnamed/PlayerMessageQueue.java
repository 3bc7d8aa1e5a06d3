/*
 * Wraps a Handler: callers get a Message through obtain, then call sendToTarget on the returned
 * wrapper. Once the message is sent, the wrapper goes back to a static pool that every queue
 * shares, capped at 50 entries and guarded by synchronizing on the pool itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * The message queue of a player's internal thread: messages are obtained for the thread's
 * handler and sent through reusable wrappers, which go back to a shared pool once sent.
 */
public final class PlayerMessageQueue {
    private static final ArrayList<QueuedMessage> pool = new ArrayList<>(50);

    public final Handler handler;

    public PlayerMessageQueue(Handler handler) {
        this.handler = handler;
    }

    /** A wrapper from the pool, or a new one when the pool is empty; its message is unset. */
    public static QueuedMessage obtainQueuedMessage() {
        synchronized (pool) {
            // Taking from the end means removal shifts no elements.
            return pool.isEmpty() ? new QueuedMessage() : pool.remove(pool.size() - 1);
        }
    }

    /** A message with what and obj for the internal thread, ready to send. */
    public QueuedMessage obtain(int what, Object obj) {
        QueuedMessage queued = obtainQueuedMessage();
        queued.message = handler.obtainMessage(what, obj);
        return queued;
    }

    /** A message of the internal thread's handler, wrapped so the wrapper can be reused. */
    public static final class QueuedMessage {
        public Message message;

        public void sendToTarget() {
            Message sent = message;
            // The field is cleared before sending so a pooled wrapper never holds an old message;
            // each obtain pairs with exactly one sendToTarget.
            message = null;
            sent.sendToTarget();
            synchronized (pool) {
                // Once 50 wrappers are pooled, any further one is not kept and is left to the
                // garbage collector.
                if (pool.size() < 50) {
                    pool.add(this);
                }
            }
        }
    }
}
