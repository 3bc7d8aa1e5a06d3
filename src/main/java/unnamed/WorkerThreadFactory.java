/*
 * Names each new thread with a prefix chosen by kind plus a counter shared by every thread from
 * this factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the worker threads of a pool, numbered from 1 in the order made. Kind 0 names them as
 * async-task threads, any other kind as plain worker threads.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger(1);

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = kind == 0 ? "AsyncTask #" : "Worker #";
        // getAndIncrement returns the count before adding one, so the first thread is Worker #1
        // and the next is Worker #2, even when threads are made concurrently.
        return new Thread(runnable, prefix + count.getAndIncrement());
    }
}
