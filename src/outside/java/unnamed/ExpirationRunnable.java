/*
 * Unless cancelled, casts itself to io.bidmachine.n, reads a listener from its c field, and calls
 * onExpired on it.
 */
package unnamed;

import io.bidmachine.ExpirationHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ExpirationRunnable implements Runnable {

    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    @Override
    public final void run() {
        if (!cancelled.get()) {
            ExpirationHandler.Listener listener = (ExpirationHandler.Listener) ((io.bidmachine.n) this).c.get();
            // A null listener is skipped silently.
            if (listener != null) {
                listener.onExpired();
            }
        }
    }
}
