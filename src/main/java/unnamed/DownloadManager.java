/*
 * Shares two executors, a cache and a replaceable callback executor across every download. Each
 * instance owns its config, start and cancel flags, a state that starts at 1, and an initializer
 * and loader that both refer back to it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadManager {
    public static final ThreadPoolExecutor threadPool;
    public static final ExecutorService fixedPool;
    public static final CacheHolder cacheHolder;
    public static volatile DownloadSerialExecutor defaultCallbacks;
    public final DownloadConfig config;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final TaskInitializer initializer;
    public final AsyncTaskFuture loader;
    public volatile int state = 1;

    static {
        // Both pools share one thread factory
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(0);
        // Five core threads come first, then a ten-slot queue, then up to 128 threads that idle
        // out after one second. Once the threads and the queue are all full, the oldest queued
        // task is dropped.
        threadPool = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10), threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
        DownloadSerialExecutor serialExecutor = new DownloadSerialExecutor();
        fixedPool = Executors.newFixedThreadPool(2, threadFactory);
        cacheHolder = new CacheHolder();
        defaultCallbacks = serialExecutor;
    }

    public DownloadManager(DownloadConfig config) {
        this.config = config;
        this.initializer = new TaskInitializer(this);
        // Order matters here, because the loader is handed the initializer.
        this.loader = new AsyncTaskFuture(this, this.initializer, 0);
    }
}
