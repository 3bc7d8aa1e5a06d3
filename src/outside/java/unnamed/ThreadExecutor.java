/*
 * Executor that hands each command to one of three sinks chosen by mode: 0 a thread pool, 1
 * another executor after wrapping the command in RunnableWrapper, and any other value a Handler
 * taken from an InsetsCallback. getInstance lazily creates one shared mode-0 instance.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadExecutor implements Executor {
    public static ThreadExecutor instance;
    public final int mode;
    public final Object delegate;

    public ThreadExecutor(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public ThreadExecutor() {
        this.mode = 0;
        int processorCount = Runtime.getRuntime().availableProcessors();
        // Core and maximum size are both twice the processor count, so 4 processors give a fixed 8
        // threads; the unbounded queue holds extra tasks rather than rejecting them.
        this.delegate = new ThreadPoolExecutor(processorCount * 2, processorCount * 2, 0, TimeUnit.MICROSECONDS, new LinkedBlockingQueue());
    }

    public static ThreadExecutor getInstance() {
        if (instance == null) {
            instance = new ThreadExecutor();
        }
        return instance;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                ((ThreadPoolExecutor) this.delegate).execute(command);
                return;
            case 1:
                ((Executor) this.delegate).execute(new RunnableWrapper(command, 0));
                return;
            default:
                ((Handler) ((InsetsCallback) this.delegate).handler).post(command);
                return;
        }
    }
}
