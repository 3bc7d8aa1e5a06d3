/*
 * Backs coroutine delays and timeouts with one shared scheduled executor. scheduleResume ties each
 * scheduled resume to the continuation's cancellation, and invokeOnTimeout gives the caller a
 * handle that cancels the scheduled block.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * The delays of dispatchers that cannot wait on their own: one daemon thread that only counts
 * time and then hands the continuation or block back. Cancelled waits leave its queue at once.
 */
public final class DefaultDelayExecutor implements DelayExecutor {
    public static final DefaultDelayExecutor INSTANCE = new DefaultDelayExecutor();

    private final ScheduledThreadPoolExecutor timer;

    private DefaultDelayExecutor() {
        timer = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "DefaultDelayExecutor");
            // A daemon thread does not keep the process alive while waits are still pending.
            thread.setDaemon(true);
            return thread;
        });
        // Without this setting, cancelled futures would stay queued until their delay ran out.
        timer.setRemoveOnCancelPolicy(true);
    }

    /** The continuation is resumed through its own dispatcher; this thread only waits. */
    @Override
    public void scheduleResume(long timeMillis, ContinuationCallback continuation) {
        // Negative delays are clamped to zero, so a wait of -5 ms runs as soon as the thread is
        // free.
        ScheduledFuture<?> future = timer.schedule(() -> continuation.resumeWith(Unit.INSTANCE),
                Math.max(timeMillis, 0L), TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation(new DisposeHandler(future, 0));
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        ScheduledFuture<?> future = timer.schedule(block, Math.max(timeMillis, 0L), TimeUnit.MILLISECONDS);
        // Passing false lets a block that has already started run to its end; disposing stops only
        // a block that is still waiting.
        return () -> future.cancel(false);
    }

    @Override
    public String toString() {
        return "DefaultDelayExecutor";
    }
}
