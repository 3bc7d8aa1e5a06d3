/*
 * Holds the resumption state for a suspending handle call on DebugState, in the shape of a Kotlin
 * coroutine continuation.
 */
package unnamed;

import kotlin.Result;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public final DebugState owner;
    public int label;
    public Object result;

    public OwnerSuspendContinuation(DebugState debugState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = debugState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering handle with this continuation, the usual
        // Kotlin marker for a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.handle(null, null, this);
        // The suspension marker is passed through unchanged; any other value is wrapped in a
        // Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
