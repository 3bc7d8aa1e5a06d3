/*
 * Decides what happens when the executor refuses a task. A shut-down executor drops it after
 * logging, and any other refusal runs it at once on the calling thread.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * What a worker's executor does with a task it cannot take: once the worker is shut down the task
 * is dropped with a note in the log; while it still runs (its queue full), the task runs on the
 * thread that gave it, so no work is lost.
 */
public final class RejectionHandler implements RejectedExecutionHandler {

    public final TableManager worker;

    public RejectionHandler(TableManager worker) {
        this.worker = worker;
    }

    @Override
    public final void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        if (executor.isShutdown()) {
            Log.w("sm0", worker.source + " is shut down, dropping " + task);
            return;
        }
        // Running the task inline blocks the submitter until the task finishes, which slows
        // further submissions while the queue is full.
        task.run();
    }
}
