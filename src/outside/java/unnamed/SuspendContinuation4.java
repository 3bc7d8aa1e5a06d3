/*
 * Continuation for a suspend call on a SuspendOwner. On resume it stores the incoming result,
 * marks its label, and re-enters the owner's execute with null arguments and itself, so execute
 * can pick up from the stored state.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation4(SuspendOwner mediationOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = mediationOwner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the top bit and keeps the lower label bits, which
        // execute reads along with result when re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
