/*
 * Carries a suspended call of its owner: on resume it saves the result, marks the state and
 * re-enters the owner's execute with itself as the continuation.
 */
package unnamed;

public final class CoroutineContinuation extends fq0 {
    public final CoroutineRunner owner;
    public int state;
    public Object result;

    public CoroutineContinuation(CoroutineRunner coroutineRunner, fq0 continuation) {
        super(continuation);
        this.owner = coroutineRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed
        this.state |= 0x80000000;
        return this.owner.execute(null, null, this);
    }
}
