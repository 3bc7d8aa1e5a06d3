/*
 * Exposes a fixed CoroutineContext as a TaskScope; toString prints it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope over a given context.
 */
public final class ScopeImpl implements TaskScope {
    /**
     * The same object is returned by every call to getCoroutineContext.
     */
    public final CoroutineContext context;

    public ScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
