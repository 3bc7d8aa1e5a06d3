/*
 * Runs submitted tasks strictly one at a time on a shared executor. Each task is wrapped so that,
 * when it ends, it hands the next queued wrapper to the executor, which keeps the arrival order
 * without a thread of its own.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Task thread of the background work scheduler: tasks run one after another, in the order they
 * came, on the threads of the given executor.
 */
public final class SerialWorkExecutor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * The wrapper that is running or has been handed to the executor; null means idle, so the next
     * submission must start the chain itself.
     */
    private Runnable active;

    public SerialWorkExecutor(Executor executor) {
        this.executor = executor;
    }

    public final void executeOnTaskThread(final Runnable task) {
        synchronized (tasks) {
            tasks.add(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        // In finally so that a task that throws still passes control to the next
                        // one instead of stalling the queue.
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        synchronized (tasks) {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
