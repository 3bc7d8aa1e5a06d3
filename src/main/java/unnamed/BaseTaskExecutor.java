// Stand-in for the ad SDK's internal task executor: runs submitted tasks one at a time on a SerialTaskQueue queue.
package unnamed;

/**
 * Every task is enqueued with the same arguments, false and 0, so submit and execute behave alike.
 */
public final class BaseTaskExecutor implements TaskExecutor<BaseTask> {
    public final SerialTaskQueue queue;

    public BaseTaskExecutor(SerialTaskQueue queue) {
        this.queue = queue;
    }

    public void submit(BaseTask task) {
        execute(task);
    }

    @Override
    public void execute(BaseTask task) {
        queue.enqueue(task, false, 0);
    }

    @Override
    public Runnable createRunnable(BaseTask task) {
        // The runnable calls perform directly, without initialize and its cancel check.
        return task::perform;
    }
}
