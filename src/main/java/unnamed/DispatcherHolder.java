/*
 * Holds one final coroutine context, set at construction and never replaced.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Keeps the dispatcher on which a component does its blocking work, so the work can be moved off
 * the caller's thread.
 */
public final class DispatcherHolder {
    public final CoroutineContext dispatcher;

    public DispatcherHolder(CoroutineContext dispatcher) {
        this.dispatcher = dispatcher;
    }
}
