/*
 * Singleton continuation with an empty coroutine context; resumeWith discards every result,
 * failures included.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final kotlin.coroutines.g EMPTY_CONTEXT = kotlin.coroutines.g.b;

    @Override // unnamed.Continuation
    public final CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object obj) {
    }
}
