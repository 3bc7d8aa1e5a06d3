/*
 * Keeps a queue of ready tasks, guarded by the runner's monitor, and at most one worker per
 * runner. schedule adds a task and starts a worker only when none is marked running. The worker
 * takes tasks through awaitTaskToRun, which clears the mark when the queue is empty. The next
 * schedule then starts a fresh worker.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Runs queued tasks on a worker pool: a DispatchRunnable5 of kind 15 is the worker, taking tasks
 * one at a time until none is left. Nothing in the program creates that kind yet.
 */
public final class QueuedTaskRunner {
    public static final Logger logger = Logger.getLogger(QueuedTaskRunner.class.getName());

    /** A unit of work and the name of the queue it came from (for the log). */
    public static final class Task {
        public final Object queue;
        public final Runnable body;

        public Task(Object queue, Runnable body) {
            this.queue = queue;
            this.body = body;
        }

        @Override
        public String toString() {
            return String.valueOf(body);
        }
    }

    /** Where the workers run. */
    public static final class Backend {
        /**
         * With a core size of 0 and an unbounded queue, the pool starts a thread only when none is
         * alive, and an idle thread ends after 60 seconds.
         */
        public final Executor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public final Backend backend = new Backend();
    private final ArrayDeque<Task> ready = new ArrayDeque<>();
    private boolean workerRunning;

    /** Queues task and starts a worker when none runs. */
    public synchronized void schedule(Task task) {
        ready.add(task);
        if (!workerRunning) {
            workerRunning = true;
            backend.executor.execute(new DispatchRunnable5(this, 15));
        }
    }

    /** The next task, or null when the queue is empty (the worker then ends). Call under the lock. */
    public Task awaitTaskToRun() {
        Task task = ready.poll();
        if (task == null) {
            // The mark is cleared in the same step that finds the queue empty, under the same lock
            // as schedule. A task added afterwards therefore starts a new worker instead of
            // waiting with none to take it.
            workerRunning = false;
        }
        return task;
    }

    public static void runTask(QueuedTaskRunner runner, Task task) {
        task.body.run();
    }
}
