/*
 * Wraps one Handler on the main looper so any thread can queue work for the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main (UI) thread: post queues it on the main looper, also when called from the
 * main thread, so the caller's current work finishes first.
 */
public final class UiThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** The main looper's handler, for callers that remove work they posted. */
    public static final Handler handler = HANDLER;

    private UiThread() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // The delay is counted from the moment of posting, on the main looper's uptime clock.
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
