/*
 * Carries a message to a player's internal thread; send posts it at most once, and only while that
 * thread is alive.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage2 {
    public final be5Sender sender;
    public final MessageTarget target;
    public final Looper looper;
    public int type;
    public Object payload;
    public boolean isSent;

    public synchronized void markDelivered(boolean delivered) {
        // Wakes every thread that is waiting on this message's monitor.
        notifyAll();
    }

    public PlayerMessage2(be5Sender sender, MessageTarget target, Timeline timeline, int i6, Looper looper) {
        this.sender = sender;
        this.target = target;
        this.looper = looper;
    }

    public final void send() {
        // A second send fails this state check, so each message goes out at most once.
        Assertions.checkState(!this.isSent);
        this.isSent = true;
        ListenerSetHolder playerImplInternal = (ListenerSetHolder) this.sender;
        synchronized (playerImplInternal) {
            // After release, or when the playback thread has died, the message is dropped with a
            // warning and any waiting threads are woken.
            if (playerImplInternal.released || !playerImplInternal.playbackThread.getThread().isAlive()) {
                PlayerLog.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
                markDelivered(false);
                return;
            }
            playerImplInternal.handler.obtainMessage(14, this).sendToTarget();
        }
    }
}
