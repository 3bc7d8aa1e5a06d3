/*
 * Creates, at class load, a shared background ThreadPoolExecutor and a Handler on the main looper
 * for posting work to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AsyncExecutors {
    public static final ThreadPoolExecutor executor;
    public static final Handler mainHandler;

    static {
        int corePoolSize = 1;
        mainHandler = new Handler(Looper.getMainLooper());
        ThreadFactory profileVideoThread = new PriorityThreadFactory(3);
        SilentRejectionHandler rejectedExecutionHandler = new SilentRejectionHandler();
        // One core thread, five queue slots and two threads at most: a second thread starts only
        // once the queue is full, so at most seven tasks fit and the eighth goes to the rejection
        // handler.
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(5);

        executor = new ThreadPoolExecutor(
                corePoolSize,
                corePoolSize * 2,
                30, TimeUnit.SECONDS,
                workQueue,
                profileVideoThread,
                rejectedExecutionHandler
        );
        // The core thread also exits after 30 idle seconds, letting the pool shrink to zero
        // threads.
        executor.allowCoreThreadTimeOut(true);
    }
}
