package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher that can wait on its own: it resumes a continuation after a delay, and runs a
 * block after a timeout unless the returned handle is disposed first.
 */
public interface DelayExecutor {

    /** Resumes the continuation with Unit after timeMillis; cancelling it drops the wait. */
    void scheduleResume(long timeMillis, ContinuationCallback continuation);

    /** Runs block after timeMillis unless the handle is disposed before. */
    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
