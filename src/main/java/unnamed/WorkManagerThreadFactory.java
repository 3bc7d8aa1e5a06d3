/*
 * Names each new thread with one of two prefixes plus a per-factory counter, so the threads of a
 * pool can be told apart.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread factory creating threads with a common name prefix
 */
public final class WorkManagerThreadFactory implements ThreadFactory {
    public final boolean WM_TASK_THREAD_PREFIX;
    /**
     * Atomic, so threads created at the same time never get the same number.
     */
    public final AtomicInteger threadCount;

    public WorkManagerThreadFactory(boolean wmTaskThreadPrefix) {
        this.WM_TASK_THREAD_PREFIX = wmTaskThreadPrefix;
        threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable r) {
        // The counter is shared by all threads of this factory and starts at 1; the flag only
        // picks the prefix, e.g. "WM.task-1".
        return new Thread(r, (WM_TASK_THREAD_PREFIX ? "WM.task-" : "androidx.work-") + threadCount.incrementAndGet());
    }
}
