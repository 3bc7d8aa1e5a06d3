/*
 * Wraps an Android Handler so that tasks can be queued onto a chosen Looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts tasks to the thread of one Looper; the player's parts hand work to each other's threads
 * through it.
 */
public final class TaskHandler {
    public final Handler handler;

    public TaskHandler(Looper looper) {
        // The Handler is bound to the given looper, not the constructing thread's, so posted tasks
        // run on that looper's thread.
        this.handler = new Handler(looper);
    }

    /** Queues the task; false when the looper has quit. */
    public final boolean post(Runnable task) {
        // Handler.post returns false when the message queue is exiting; the task is then dropped,
        // not run.
        return handler.post(task);
    }
}
