/*
 * Wraps one Executor so coroutines can dispatch onto it and suspend on timers. A rejected
 * submission in dispatch or either timer method cancels the Job found in the caller's context.
 * Instances compare and hash by the identity of the wrapped executor. close shuts that executor
 * down only when it is an ExecutorService.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Coroutine dispatcher and delay source backed by a plain Executor. Timed work goes through the
 * executor only when it is a ScheduledExecutorService. Otherwise, or when scheduling is rejected,
 * it falls back to DefaultDelayExecutor.INSTANCE.
 */
public final class ProfileData extends ExecutorHolder implements Delay {
    /**
     * Returned as-is by createExecutor, so close may shut down an executor that other holders
     * still use.
     */
    public final Executor executor;

    public ProfileData(Executor executor) {
        this.executor = executor;
        // With this policy, a cancelled delayed task leaves the executor's queue at once instead
        // of waiting there until its delay runs out.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        // A plain Executor has no shutdown, so close does nothing for it.
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when they wrap the very same executor object, matching the
        // identityHashCode used in hashCode.
        return (obj instanceof ProfileData) && ((ProfileData) obj).executor == this.executor;
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, ContinuationCallback cancellableContinuation) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture schedule;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            // This task, built from this dispatcher and the continuation, is what the executor
            // runs after timeMillis.
            MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(1, this, cancellableContinuation);
            CoroutineContext context = cancellableContinuation.getContext();
            try {
                schedule = scheduledExecutorService.schedule(multiTaskRunnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // On rejection the continuation's Job is cancelled with the rejection as its
                // cause. schedule stays null, so the fallback below still schedules the resume.
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job job = context.get(Job.Key);
                if (job != null) {
                    job.cancel(cancellationException);
                }
                schedule = null;
            }
        } else {
            schedule = null;
        }
        if (schedule != null) {
            cancellableContinuation.invokeOnCancellation(new DisposeHandler(schedule, 0));
        } else {
            // Reached when the executor cannot schedule at all or refused the task.
            DefaultDelayExecutor.INSTANCE.scheduleResume(timeMillis, cancellableContinuation);
        }
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final RegistrationHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture schedule;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                // Unlike the delay path, the caller's runnable is scheduled directly without a
                // wrapper.
                schedule = scheduledExecutorService.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job job = coroutineContext.get(Job.Key);
                if (job != null) {
                    job.cancel(cancellationException);
                }
                schedule = null;
            }
        } else {
            schedule = null;
        }
        if (schedule != null) {
            // The future is wrapped so the caller can dispose the timeout through the returned
            // handle.
            return new ScheduledFutureDisposable(schedule);
        }
        // The fallback's handle is adapted to RegistrationHandle through a method reference to its
        // dispose.
        return DefaultDelayExecutor.INSTANCE.invokeOnTimeout(timeMillis, runnable, coroutineContext)::dispose;
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            // Runs on the wrapped executor with no queueing of its own.
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            Job job = coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(cancellationException);
            }
            // The runnable is not dropped on rejection: after the Job is cancelled it is handed to
            // DispatcherProvider.Default instead.
            DispatcherProvider.Default.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final Executor createExecutor() {
        // Returns the wrapped executor itself, so work submitted through it bypasses the rejection
        // handling in dispatch.
        return this.executor;
    }
}
