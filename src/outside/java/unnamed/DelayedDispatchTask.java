/*
 * Delayed task that, when run after the delay given to the base class, passes the target event
 * loop and Unit to the callback's resumeUndispatched. toString appends the callback's text to the
 * base task's text.
 */
package unnamed;

import kotlin.Unit;

public final class DelayedDispatchTask extends DelayedTask {
    public final EventLoopBase target;
    public final ContinuationCallback callback;

    public DelayedDispatchTask(EventLoopBase eventLoop, long j, ContinuationCallback continuationCallback) {
        super(j);
        this.target = eventLoop;
        this.callback = continuationCallback;
    }

    @Override
    public final void run() {
        this.callback.resumeUndispatched(this.target, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return super.toString() + this.callback;
    }
}
