package unnamed;

public final class ResultContinuation extends ContinuationImpl {

    /**
     * Set bit 31 of label marks this call as a resumption for the state machine in invoke.
     */
    public Object result;
    public int label;
    public final DebugState debugState;

    public ResultContinuation( DebugState state, ContinuationImpl completion ) {

        super( completion );
        debugState = state;
    }

    @Override
    public final Object invokeSuspend( Object obj ) {

        result = obj;
        label |= 0x80000000;
        obj = debugState.invoke( null, null, this );
        // The suspended marker and a success value both pass through unchanged: a successful
        // kotlin.Result is its raw value.
        return obj;
    }
}
