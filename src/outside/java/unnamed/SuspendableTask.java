/*
 * Coroutine task bound to a context and a background flag; runSuspend returns exactly what
 * awaitResult gives for the completion.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class SuspendableTask extends SuspendBase implements SuspendInterface {
    public SuspendableTask(CoroutineContext context, boolean isBackground) {
        super(context, isBackground);
    }

    @Override
    public final Object runSuspend(Continuation completion) {
        Object result = this.awaitResult(completion);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
