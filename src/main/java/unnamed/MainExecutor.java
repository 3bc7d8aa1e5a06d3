/*
 * Runs a task on the main thread. When the caller is already there, the task runs at once and
 * inline. From any other thread, it is posted to a Handler bound to the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when called there, else posted to it.
 */
public final class MainExecutor {

    public static final MainExecutor INSTANCE = new MainExecutor();

    /**
     * Bound to the main Looper, so it can be created and posted to from any thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainExecutor() {
    }

    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Running inline means the task runs before work that is already queued on the main
            // thread.
            task.run();
        } else {
            handler.post(task);
        }
    }
}
