/*
 * Keeps wrapped tasks in a deque and has at most one of them on the shared pool at a time; each
 * wrapper submits the next task in its finally block, so a task that throws does not stall the
 * queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one at a time, in order, on DownloadManager's thread pool.
 */
public final class DownloadSerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    @Override
    public synchronized void execute(final Runnable runnable) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // Starts the chain only when nothing is active; otherwise the running task's wrapper picks
        // this task up.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            DownloadManager.threadPool.execute(active);
        }
    }
}
