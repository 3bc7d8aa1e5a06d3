/*
 * Holds the state of a suspended call into AsyncOperation.execute and resumes it by calling
 * execute again with itself.
 */
package unnamed;

public final class OwnerContinuation extends CoroutineFrame {
    public int label;
    public final AsyncOperation owner;
    public Object result;

    public OwnerContinuation(AsyncOperation owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this frame as the continuation and returns whatever execute returns.
        return this.owner.execute(null, this);
    }
}
