package unnamed;

public class ContinuationImpl extends ContinuationBase {

    public final DebugValue cache;
    public Object result;
    public int label;

    public ContinuationImpl(DebugValue debugValue, ContinuationBase completion) {
        super(completion);
        this.cache = debugValue;
    }

    /** The frame of a suspend function of its own: the subclass runs the state machine. */
    public ContinuationImpl(ContinuationBase completion) {
        super(completion);
        this.cache = null;
    }

    /**
     * Records the resumed value and re-enters execute with this continuation.
     */
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed.
        this.label |= Integer.MIN_VALUE;
        Object value = this.cache.execute(null, this);
        // The suspend marker and a success value both pass through unchanged: a successful
        // kotlin.Result is its raw value, which resumeWith hands on as it is.
        return value;
    }

}
