/*
 * Continuation for SuspendingTask.execute. It holds the resume value, a state label and a saved
 * SuspendingTask between suspensions. When resumed, it stores the value and re-enters execute with
 * itself.
 */
package unnamed;

public final class SuspendLambdaContinuation2 extends BaseContinuation {

    public int label;

    public Object result;

    public final SuspendingTask owner;

    public SuspendingTask savedTask;

    public SuspendLambdaContinuation2(SuspendingTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
