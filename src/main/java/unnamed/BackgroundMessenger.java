/*
 * Keeps the Handler it was built with and owns the static pool of BackgroundMessage holders.
 * obtain takes holders from the pool and BackgroundMessage.send puts them back, and both lock the
 * same list.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Wraps a Handler of a listener set's thread and hands out BackgroundMessage holders from a pool
 * that all instances share.
 */
public final class BackgroundMessenger {
    /**
     * Shared by every messenger and guarded by locking on the list itself.
     */
    public static final ArrayList messagePool = new ArrayList(50);
    public final Handler handler;

    public BackgroundMessenger(Handler handler) {
        this.handler = handler;
    }

    /**
     * Takes the last pooled holder so removal is O(1); allocates a new one when the pool is empty.
     */
    public static BackgroundMessage obtain() {
        ArrayList pool = messagePool;
        synchronized (pool) {
            if (pool.isEmpty()) {
                return new BackgroundMessage();
            }
            // A recycled holder comes back with its message cleared by send, and a new one starts
            // with none, so the caller must set it.
            return (BackgroundMessage) pool.remove(pool.size() - 1);
        }
    }
}
