/*
 * Separates building a task's runnable from handing the task off for running.
 */
package unnamed;

/**
 * Runs queued tasks of one type: createRunnable wraps a task in the runnable that does its work,
 * and execute hands the task on to be run.
 */
public interface TaskExecutor<T> {
    void execute(T task);

    Runnable createRunnable(T task);
}
