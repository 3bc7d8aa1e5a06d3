/*
 * Continuation that resumes owner.awaitResult. invokeSuspend stores the resumed value, marks the
 * label and calls awaitResult again with itself. It returns the suspend marker unchanged or wraps
 * the result in kotlin.Result.
 */
package unnamed;

import kotlin.Result;

public final class ResultContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final DebugState owner;

    public ResultContinuation2(DebugState debugState, ContinuationBase continuation) {
        super(continuation);
        owner = debugState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit tells the suspending call that it is being resumed
        label |= Integer.MIN_VALUE;
        Object resultBox = owner.awaitResult(null, null, this);
        // If awaitResult suspends again, the marker is passed straight back so the caller suspends
        // too.
        if (resultBox == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resultBox;
        }
        return new Result<>(resultBox);
    }
}
