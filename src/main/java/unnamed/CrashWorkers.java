/*
 * Wraps one ExecutorService in two SerialExecutor queues, common and worker. create supplies that
 * service as a single named daemon thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The crash reporter's background queue: work submitted to {@link #common} runs one task at a
 * time, in submission order, off the main thread.
 */
public final class CrashWorkers {
    public final SerialExecutor common;
    /** The queue of report handling, apart from the log writes on {@link #common}. */
    public final SerialExecutor worker;

    public CrashWorkers(ExecutorService executor) {
        this.common = new SerialExecutor(executor);
        this.worker = new SerialExecutor(executor);
    }

    /** A single daemon thread, so a pending log write never keeps the process alive. */
    public static CrashWorkers create() {
        // Both queues are built on this same executor, so their tasks share its one thread.
        return new CrashWorkers(Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "crash-reporter-common");
            thread.setDaemon(true);
            return thread;
        }));
    }
}
