/*
 * Pairs a work spec with its ListenableWorker. innerFuture and result are volatile, so a value set
 * on one thread is seen by onWorkFinished on another. onWorkFinished turns the kept result into
 * the runner's future, where true asks for a reschedule.
 */
package unnamed;

import androidx.work.ListenableWorker;

/**
 * Runs one worker for one work spec: the worker's own future (innerFuture) is followed, its result
 * kept, and once it has finished the runner's future says whether the work must run again.
 */
public final class WorkerRunner {
    public static final String TAG = LogManager.tag("WorkerWrapper");

    public final WorkSpecEntry workSpec;
    public final ListenableWorker worker;
    public volatile ListenableTask innerFuture;
    public volatile WorkResult result;
    /** Completed with true when the work must be rescheduled. */
    public final SettableResultFuture future = new SettableResultFuture();

    public WorkerRunner(WorkSpecEntry workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    /** The worker is done, whatever the outcome; no result or a retry means it runs again. */
    public final void onWorkFinished() {
        WorkResult outcome = this.result;
        // A null result counts like a retry, so a runner finished without any result still
        // completes with true rather than false.
        future.set(outcome == null || outcome.isRetry());
    }
}
