/*
 * Runs submitted work one task after another on a backing ExecutorService by chaining each new
 * task onto the last one under a lock. execute passes runnables straight to the executor, outside
 * that chain.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    /**
     * Starts as an already-completed task, so the first enqueued work can run at once.
     */
    public Task tailTask = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public Task enqueue(Runnable runnable) {
        synchronized (this.lock) {
            // Reading and replacing the tail under the lock keeps two callers from chaining onto
            // the same tail.
            return this.tailTask = this.tailTask.continueWithTask(this.executor, new RunnableContinuation(runnable));
        }
    }

    /** Queues the runnable behind the work already submitted. */
    public Task submit(Runnable runnable) {
        return enqueue(runnable);
    }

    public Task enqueueCallable(TaskCallable callable) {
        synchronized (this.lock) {
            return this.tailTask = this.tailTask.continueWithTask(this.executor, new SwitchContinuation(callable, 19));
        }
    }

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
