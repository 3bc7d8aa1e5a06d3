/*
 * Continuation state for a suspending call on owner. It keeps the label, the last result and the
 * callback and owner fields across suspensions.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
    public int label;
    public Object lastResult;
    public final SuspendOwner owner;
    public SuspendCallback callback;
    public SuspendOwner stateOwner;

    public SuspendContinuation5(SuspendOwner owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // The result is stored first, and the sign bit is then set on label before re-entering
        // owner.execute with this object. For example, label 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
