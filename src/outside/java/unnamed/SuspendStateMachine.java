/*
 * Holds the saved state of a suspended StateMachineOwner.execute call for owner. Resuming stores
 * the result, sets the sign bit of label and runs execute again with this object.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {

    public final StateMachineOwner owner;
    public SavedSource savedSource;
    public Object result;
    public int label;
    public Object  savedValue;

    public SuspendStateMachine(StateMachineOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StateMachineOwner.execute(this.owner, this);
    }
}
