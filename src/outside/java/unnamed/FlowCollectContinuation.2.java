package unnamed;

/**
 * Holds the state of a suspended collect call: L$ fields keep locals across suspension and label
 * tracks the resume point.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowSource L$0;
    public CollectorHandle L$1;
    public SourceState L$2;
    public PendingValue L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final FlowSource this$0;

    public FlowCollectContinuation(FlowSource flowSource, Continuation2 continuation) {
        this.this$0 = flowSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells collect that it is resuming this continuation rather than
        // starting a new one.
        this.label |= Integer.MIN_VALUE;
        this.this$0.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
