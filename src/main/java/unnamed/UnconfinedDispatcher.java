/*
 * Coroutine dispatcher that never switches threads, shared as one INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher bound to no thread: a coroutine runs on whatever thread resumes it, so it never
 * needs a dispatch, and a block handed to it runs at once on the caller's thread.
 */
public final class UnconfinedDispatcher extends ContinuationDispatcher {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Returning false tells the coroutine machinery to resume in place instead of calling
        // dispatch.
        return false;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Runs synchronously, so the block finishes before dispatch returns.
        block.run();
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
