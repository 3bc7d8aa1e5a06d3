/*
 * Runs a stored Runnable as a Task continuation and returns a task already completed with null,
 * whatever the previous task's result or failure.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The next link of a serial executor's chain for a plain runnable: it runs once the previous task
 * is done, whether that one succeeded or failed, so one failure does not stop the queue.
 */
public final class RunnableContinuation implements Continuation<Object, Task<Object>> {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Task<Object> then(Task<Object> previous) {
        // previous is never read, so its failure is never rethrown here.
        runnable.run();
        return Tasks.forResult(null);
    }
}
