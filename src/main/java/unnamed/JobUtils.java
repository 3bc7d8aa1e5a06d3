/*
 * Holds only static helpers; the private constructor prevents any instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Helpers on the job of a coroutine context.
 */
public final class JobUtils {
    private JobUtils() {
    }

    /** Cancels the children of the context's job, leaving the job itself active for new ones. */
    public static void cancelChildren(CoroutineContext context) {
        // A null cause makes the children cancel with a default CancellationException.
        JobKt.cancelChildren(context, null);
    }
}
