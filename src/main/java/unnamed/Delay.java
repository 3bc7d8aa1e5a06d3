/*
 * Lets a dispatcher handle delays and timeouts itself; callers keep the returned handle to call
 * off a pending timeout.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine dispatcher that can wait: it resumes a continuation after a delay, and runs a task
 * after a timeout unless the returned handle is disposed first.
 */
public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, ContinuationCallback continuation);

    RegistrationHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
