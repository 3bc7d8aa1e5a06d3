/*
 * Builds each thread around a TwoArgDispatchRunnable of kind 1 that receives this factory and the
 * task, and names the threads async-0, async-1 and so on.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes the threads of a background executor: each runs its task with the given process thread
 * priority (android.os.Process) and, when set, strict-mode policy (see TwoArgDispatchRunnable kind 1).
 */
public final class PriorityThreadFactory implements ThreadFactory {
    /**
     * Static, so every factory in the process shares one numbering and thread names never repeat
     * between factories.
     */
    private static final AtomicLong threadCount = new AtomicLong();

    public final int threadPriority;
    /** Null leaves the thread's policy as it is. */
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int threadPriority) {
        this.threadPriority = threadPriority;
        this.threadPolicy = null;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Locale.ROOT keeps the digits ASCII whatever the default locale is.
        return new Thread(new TwoArgDispatchRunnable(1, this, runnable),
                String.format(Locale.ROOT, "async-%d", threadCount.getAndIncrement()));
    }
}
