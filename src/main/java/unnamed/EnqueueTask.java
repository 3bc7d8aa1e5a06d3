/*
 * Wraps an EnqueueRunnable so that a RuntimeException from it is logged with the batch's ids
 * instead of escaping run.
 */
package unnamed;

/**
 * Runs an enqueue on the work manager's task thread; a failure is logged, so the task thread
 * goes on with the next task.
 */
public final class EnqueueTask implements Runnable {
    public final EnqueueRunnable runnable;

    public EnqueueTask(EnqueueRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; an Error thrown by the batch still propagates.
            LogManager.get().warning(EnqueueRunnable.TAG, "Enqueue of " + runnable.ids + " failed: " + e);
        }
    }
}
