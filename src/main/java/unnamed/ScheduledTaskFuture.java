/*
 * ScheduledFuture whose delay and ordering come from a task scheduled on a TaskScheduler during
 * construction and kept as delegate.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends AbstractFutureBase implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledTaskFuture(TaskScheduler taskScheduler) {
        this.delegate = taskScheduler.schedule(new CacheKeyHolder(this, 26));
    }

    @Override
    public final int compareTo(Object other) {
        Delayed otherDelayed = (Delayed) other;
        return this.delegate.compareTo(otherDelayed);
    }

    @Override
    public final void afterDone() {
        Object result = this.value;
        // The delegate is cancelled with interruption only if this future's value is a
        // Cancellation whose mayInterrupt is set; any other value cancels without interrupting.
        this.delegate.cancel(result instanceof Cancellation && ((Cancellation) result).mayInterrupt);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
