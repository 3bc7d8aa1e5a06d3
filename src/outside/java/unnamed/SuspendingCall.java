/*
 * Acts as a continuation for owner.process. invokeSuspend stores the incoming result and sets the
 * sign bit of label while keeping its lower bits. It then re-enters process with this object.
 */
package unnamed;

public final class SuspendingCall extends ContinuationBase {
    public FlowValue first;
    public FlowValue second;
    public JobHandle third;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendingCall(SuspendOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
