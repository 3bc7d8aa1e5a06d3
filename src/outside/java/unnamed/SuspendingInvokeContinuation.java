/*
 * Continuation that re-enters DebugState.invokeSuspending when resumed, keeping the resumed result
 * in result.
 */
package unnamed;

import kotlin.Result;

public final class SuspendingInvokeContinuation extends ContinuationImpl {

    public int label;

    public final DebugState owner;

    public Object result;

    public SuspendingInvokeContinuation(DebugState debugState, ContinuationImpl completion) {
        super(completion);
        this.owner = debugState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which flags this as a resumed call for invokeSuspending.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.invokeSuspending(null, null, null, this);
        // A suspension marker is returned unchanged. Any other value is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
