package unnamed;

/**
 * Continuation for CollectingFlow.collect, storing the state kept across suspensions.
 */
public final class FlowCollectContinuation extends ContinuationBase {
    public final CollectingFlow flow;
    public Object result;
    public int label;
    public Object value;


    public FlowCollectContinuation(CollectingFlow flow, ContinuationBase continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call so collect continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
