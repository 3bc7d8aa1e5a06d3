/*
 * Serializes tasks onto an executor that may run things in parallel. Incoming tasks are queued in
 * wrapped form, and a new one starts only when none is active. The wrapper is relied on to call
 * scheduleNext after its task, which starts the next queued one or clears active when the queue is
 * empty. Both methods lock this object, so active and tasks change together.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another on an executor: each task is wrapped in a
 * TaskRunnable4 of job 7, which runs it and then schedules the next, even when it throws.
 * Nothing in the program creates one yet.
 */
public final class TaskQueueGuard implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * The wrapper currently handed to the executor; null means idle, and the next execute starts
     * work itself.
     */
    private Runnable active;

    public TaskQueueGuard(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new TaskRunnable4(7, this, command));
        // Without this check, every submission would start at once and the tasks would overlap.
        if (active == null) {
            scheduleNext();
        }
    }

    /** Hands the next queued task to the executor, if there is one. */
    public synchronized void scheduleNext() {
        // poll returns null on an empty queue, which resets active and lets the next execute
        // restart the chain.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
