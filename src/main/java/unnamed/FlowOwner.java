/*
 * Abstract resumption hook plus a static helper that forwards to the owner's continueFlow and
 * returns whatever it returns.
 */
package unnamed;

/**
 * Owner of a suspending flow operation: when the operation is resumed, its SuspendContinuation
 * (holding the saved state and the result) comes back here to carry on.
 */
public abstract class FlowOwner {
    /** Carries on from the state saved in the continuation; COROUTINE_SUSPENDED or the result. */
    public abstract Object continueFlow(SuspendContinuation continuation);

    /**
     * Static bridge to the instance method; a null owner throws NullPointerException.
     */
    public static Object continueFlow(FlowOwner owner, SuspendContinuation continuation) {
        return owner.continueFlow(continuation);
    }
}
