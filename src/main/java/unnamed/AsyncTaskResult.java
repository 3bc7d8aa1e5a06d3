/*
 * Pairs a task with the values it produced, so both travel to the main thread in one message.
 */
package unnamed;

/**
 * A background task's result or progress on its way to the main thread: the task and its values.
 */
public final class AsyncTaskResult {
    public final Object task;
    public final Object[] data;

    public AsyncTaskResult(Object task, Object... data) {
        this.task = task;
        this.data = data;
    }
}
