package unnamed;

import kotlin.Result;

public final class ResultContinuation extends ContinuationImpl {

    /**
     * Set bit 31 of label marks this call as a resumption for the state machine in invoke.
     */
    public Object result;
    public int label;
    public final DebugState debugState;

    public ResultContinuation( DebugState state, ContinuationImpl completion ) {

        debugState = state;
        super( completion );
    }

    @Override
    public final Object invokeSuspend( Object obj ) {

        result = obj;
        label |= 0x80000000;
        obj = debugState.invoke( null, null, this );
        // The suspended marker is passed through unchanged; any other value is wrapped in a
        // Result.
        if( obj == CoroutineSingletons.COROUTINE_SUSPENDED )
            return obj;
        else
            return new Result( obj );
    }
}
