/*
 * A continuation frame that re-enters a suspend block: on resume it stores the result, flags the
 * label and calls the block again with itself.
 */
package unnamed;

import kotlin.Result;

public final class AwaitContinuation extends ContinuationImpl {
    public final SuspendBlock $tmp0;
    public Object result;
    public int label;
    public AwaitContinuation(SuspendBlock $tmp0, ContinuationImpl $completion) {
        super($completion);
        this.$tmp0 = $tmp0;
    }

    @Override public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Set the sign bit of the label to flag a resumed call
        this.label |= Integer.MIN_VALUE;
        Object outcome = (($tmp0.invoke(this)));
        // A renewed suspension passes the marker up unchanged; any other value is wrapped in a
        // Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        return new Result(outcome);
    }
}
