/*
 * Tracks ad request tasks per ad format in a map of maps keyed by each task's scroller, all
 * guarded by one lock object. submit records the task under the lock, then hands a wrapper to the
 * executor outside it, and isLoading reads under the same lock. A format counts as loading while
 * any entry remains in its inner map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import io.bidmachine.AdsFormat;

/**
 * The ad request tasks running per ad format, by task id. A task is registered before it runs
 * and removed once it has run (DispatchRunnable4 kind 16), so the registry tells which formats
 * are being loaded.
 */
public final class TaskRegistry {
    public final Object lock = new Object();
    public final Map<AdsFormat, Map<Object, HScrollFlingRunnable>> tasksByFormat = new HashMap<>();

    public final void submit(AdsFormat format, HScrollFlingRunnable task, Executor executor) {
        synchronized (lock) {
            Map<Object, HScrollFlingRunnable> tasks = tasksByFormat.get(format);
            if (tasks == null) {
                tasks = new HashMap<>();
                tasksByFormat.put(format, tasks);
            }
            // Keyed by task.scroller: a second task with the same key replaces the first in the
            // map.
            tasks.put(task.scroller, task);
        }
        // The task is registered before it is queued, so isLoading is already true once submit
        // returns. The lock is released first, so a slow or inline executor does not block other
        // callers.
        executor.execute(new DispatchRunnable4(this, task, format, 16));
    }

    public final boolean isLoading(AdsFormat format) {
        synchronized (lock) {
            Map<Object, HScrollFlingRunnable> tasks = tasksByFormat.get(format);
            // A format that was never submitted, or whose inner map has been emptied, reports
            // false.
            return tasks != null && !tasks.isEmpty();
        }
    }
}
