/*
 * Offers a static post that queues a Runnable on the main looper through one shared Handler and
 * returns at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, after whatever it is doing now.
 */
public final class MainThreadPoster {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }
}
