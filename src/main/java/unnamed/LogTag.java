/*
 * Wraps a fixed CoroutineContext as a TaskScope. Its context supplies the dispatcher and parent
 * job for the coroutines launched in it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope over a fixed context: coroutines launched in it run with the context's
 * dispatcher and are children of its job.
 */
public final class LogTag implements TaskScope {
    public final CoroutineContext context;

    public LogTag(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        // The context's own toString goes inside, so the dispatcher and job show in logs.
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
