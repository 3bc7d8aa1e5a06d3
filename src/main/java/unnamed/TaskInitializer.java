/*
 * Runs a DownloadManager task's background work when called from a pool thread and always posts
 * the outcome to the main-thread handler.
 */
package unnamed;

import android.os.Process;

/**
 * The pool side of a DownloadManager task: runs the work at background priority and posts its
 * result to the main thread. Marking the task invoked first keeps the future's completion from
 * posting a second result.
 */
public final class TaskInitializer implements java.util.concurrent.Callable {
    public final DownloadManager task;

    public TaskInitializer(DownloadManager task) {
        this.task = task;
    }

    @Override
    public Object call() {
        // Set before any work, so the task counts as invoked even when doInBackground throws.
        task.cancelled.set(true);
        Object result = null;
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            result = task.config.doInBackground();
        } finally {
            // Sits in finally, so a result message is posted even on an exception, with a null
            // result; the exception still propagates afterwards.
            DownloadManager.cacheHolder.obtainMessage(CacheHolder.MESSAGE_POST_RESULT, new AsyncTaskResult(task, result)).sendToTarget();
        }
        return result;
    }
}
