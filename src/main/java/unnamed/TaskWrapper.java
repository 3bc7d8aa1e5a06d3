/*
 * Wraps a single deferred unit of work, typed by the nested Task interface.
 */
package unnamed;

/**
 * Carries one task to a thread that performs it later.
 */
public final class TaskWrapper {
    public final Task task;

    public TaskWrapper(Task task) {
        this.task = task;
    }

    /** The work a TaskWrapper carries. */
    public interface Task {
        void perform();
    }
}
