/*
 * Continuation that, when resumed, stores the incoming result, sets the top bit of state and
 * re-enters FlowOwner.continueFlow with its owner and itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public FlowOwner delegate;
    public FlowContext context;
    public final FlowOwner owner;

    public SuspendContinuation(FlowOwner flowOwner, ContinuationImpl completion) {
        super(completion);
        owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return FlowOwner.continueFlow(this.owner, this);
    }
}
