/*
 * Carries the state of one background load: the loader, which both does the work and is told the
 * outcome, flags for cancellation and start, and a three-step state. postResult moves the result
 * from the worker thread onto the main looper through a shared static Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One background load of a loader: TaskCallable3 runs the load on a worker thread, AsyncTaskFuture
 * watches it, and the result goes back to the main thread (TablesListedTask kind 14), where the
 * loader hears whether it completed or was cancelled.
 */
public final class AsyncLoaderTask {
    /** The loader the task works for. */
    public interface Loader {
        Object onLoadInBackground();

        void dispatchOnCancelled(AsyncLoaderTask task, Object data);

        void dispatchOnLoadComplete(AsyncLoaderTask task, Object data);
    }

    /**
     * A single handler on the main looper, shared by every task and created when the class is
     * first loaded.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Does the load. */
    public final Loader loader;
    /** Hears the result; the same loader. */
    public final Loader listener;
    /**
     * Atomic, so the worker thread and the main thread agree on whether the task was cancelled.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /** Set once the load has started on the worker thread. */
    public final AtomicBoolean taskInvoked = new AtomicBoolean(false);
    /** 1 pending, 2 running, 3 finished. */
    public volatile int state = 1;

    public AsyncLoaderTask(Loader loader) {
        this.loader = loader;
        // The same loader serves as both worker and listener.
        this.listener = loader;
    }

    /** Hands the result to the main thread. */
    public final void postResult(Object result) {
        MAIN.post(new TablesListedTask(14, this, result));
    }
}
