// Stand-in for the ad SDK's task executors: runs a task of any TaskExecutor on one shared background thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ad-tasks");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutors() {
    }

    /** The executor wraps the task in its runnable; the runnable runs in the background. */
    public static <T> void execute(TaskExecutor<T> executor, T task) {
        BACKGROUND.execute(executor.createRunnable(task));
    }
}
