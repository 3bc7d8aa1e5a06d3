package unnamed;

import kotlin.Result;

public final class ContinuationImpl extends ContinuationBase {

    public final DebugValue cache;
    public Object result;
    public int label;

    public ContinuationImpl(DebugValue debugValue, ContinuationBase completion) {
        super(completion);
        this.cache = debugValue;
    }

    /**
     * Records the resumed value and re-enters execute with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.cache.execute(null, this);
        // The suspend marker passes through unchanged; any other value is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result<>(value);
    }

}
