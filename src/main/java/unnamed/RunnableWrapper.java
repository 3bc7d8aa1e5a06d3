/*
 * Wraps a Runnable for an executor. Kind 0 catches and logs any Exception from the task; any other
 * kind runs the task directly, so its exceptions propagate.
 */
package unnamed;

import android.util.Log;

/**
 * A task wrapped for an executor. Kind 0: a failure of the task is logged instead of killing
 * the executor's thread. Kind 1: the task runs as it is; the wrapper is a distinct object, so
 * the executor can find and remove this very submission again.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            try {
                task.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
            return;
        }
        task.run();
    }

    @Override
    public final String toString() {
        // Delegates, so printing the wrapper shows the wrapped task.
        return task.toString();
    }
}
