/*
 * Passes an exception that escaped a coroutine, together with the coroutine's context, straight to
 * kotlinx.coroutines' own handling, which picks the handler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Reports an exception that escaped a coroutine's task: to the context's exception handler if it
 * has one, else to the thread's uncaught exception handler.
 */
public final class CoroutineExceptionUtils {
    private CoroutineExceptionUtils() {
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
