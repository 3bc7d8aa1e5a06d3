// Stand-in for BidMachine: tells a listener when a loaded ad has expired, after a set time on the main thread.
package io.bidmachine;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class ExpirationHandler {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final long expirationTimeMs;
    // Held weakly so a pending expiry does not keep the ad alive.
    private final WeakReference<Listener> listenerRef;
    private Runnable pending;

    public ExpirationHandler(long expirationTimeMs, Listener listener) {
        this.expirationTimeMs = expirationTimeMs;
        this.listenerRef = new WeakReference<>(listener);
    }

    // Starts the countdown again from the full time; a zero or negative time never expires.
    public synchronized void start() {
        stop();
        if (expirationTimeMs <= 0) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (ExpirationHandler.this) {
                    if (pending != this) {
                        return;
                    }
                    pending = null;
                }
                Listener listener = listenerRef.get();
                if (listener != null) {
                    listener.onExpired();
                }
            }
        };
        pending = task;
        MAIN.postDelayed(task, expirationTimeMs);
    }

    public synchronized void stop() {
        if (pending != null) {
            MAIN.removeCallbacks(pending);
            pending = null;
        }
    }

    public interface Listener {

        void onExpired();
    }
}
