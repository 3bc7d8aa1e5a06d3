/*
 * Continuation for SuspendingOperation.execute. It keeps the resume value, a state label and a
 * saved PendingValue between suspensions. When resumed, it calls execute again with itself and
 * null as the first argument.
 */
package unnamed;

public final class SuspendCoroutineContinuation extends BaseContinuation {
    public PendingValue savedValue;

    public Object result;
    public final SuspendingOperation owner;
    public int label;

    public SuspendCoroutineContinuation(SuspendingOperation owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
