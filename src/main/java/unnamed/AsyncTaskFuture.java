/*
 * A FutureTask whose completion hook hands the background result to its owner, with taskType
 * choosing the owner's type. For type 0 the owner is a DownloadManager, and the result is posted
 * as an AsyncTaskResult through DownloadManager.cacheHolder with what 1. For any other type the
 * owner is an AsyncLoaderTask and its postResult is called. In both cases a result goes out only
 * while the owner's cancelled flag is false, a cancelled future sends a null result, an interrupt
 * is only logged, and a failure in the callable is rethrown wrapped in RuntimeException.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An asynchronous task with a {@link java.util.concurrent.Future} for the result data.
 */
public final class AsyncTaskFuture extends FutureTask {
    /**
     * Chooses the cast and delivery path in done: 0 means DownloadManager and any other value
     * means AsyncLoaderTask.
     */
    public final int taskType;
    /**
     * Receives the result and supplies the cancelled flag; its class must match taskType, or the
     * cast in done fails.
     */
    public final Object owner;

    /**
     * Create a <code>AsyncTaskFuture</code>.
     *
     * @param type the type of task
     * @param callable a callable task
     * @param owner the owner of the future
     */
    public AsyncTaskFuture(Object owner, Callable callable, int type) {
        super(callable);
        taskType = type;
        this.owner = owner;
    }

    /**
     * the <code>done()</code> callback executed on completion of the future task
     */
    @Override
    public final void done() {
        // done runs once the future has finished normally, by exception or by cancel, so get below
        // returns or throws without waiting.
        final int type = taskType;
        final Object owner = this.owner;

        switch (type) {
            case 0: {
                DownloadManager asyncTask = (DownloadManager) owner;
                final AtomicBoolean isCancelled = asyncTask.cancelled;
                try {
                    Object result = get();
                    // The owner's own cancelled flag decides whether anything is posted, not the
                    // future's state.
                    if (!isCancelled.get()) {
                        // Propagate result to the handler for post-processing.
                        DownloadManager.cacheHolder.obtainMessage(1, new AsyncTaskResult(asyncTask, result)).sendToTarget();
                    }
                    return;
                }
                catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                    return;
                }
                catch (ExecutionException e) {
                    // The callable's own exception is unwrapped from ExecutionException and
                    // carried as the cause.
                    throw new RuntimeException("An error occured while executing doInBackground()",
                            e.getCause());
                }
                catch (CancellationException e) {
                    // After FutureTask.cancel, get throws CancellationException, and the owner
                    // still gets a result holding null unless its flag is set.
                    if (!isCancelled.get()) {
                        // post a null result if the operation was cancelled
                        DownloadManager.cacheHolder.obtainMessage(1, new AsyncTaskResult(asyncTask, new Object[]{null})).sendToTarget();
                    }
                    return;
                }
            }
            default: {
                // Covers every non-zero taskType.
                AsyncLoaderTask runnable = (AsyncLoaderTask)owner;
                AtomicBoolean isCancelled = runnable.cancelled;
                try {
                    Object result = this.get();
                    if (!isCancelled.get()) {
                        runnable.postResult(result);
                    }
                    return;
                }
                catch (InterruptedException exception) {
                    Log.w("AsyncTask", exception);
                    return;
                }
                catch (ExecutionException exception) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", exception.getCause());
                }
                catch (CancellationException exception) {
                    if (!isCancelled.get()) {
                        runnable.postResult((Object) null);
                    }
                    return;
                }
                catch (Throwable exception) {
                    // On this branch any other Throwable from get is wrapped as well, whereas the
                    // type 0 branch has no such catch.
                    throw new RuntimeException("An error occurred while executing doInBackground()", exception);
                }
            }
        }
    }
}
