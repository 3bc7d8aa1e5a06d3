/*
 * Continuation state for a suspended collect call on a CollectingFlow. On resume, invokeSuspend
 * stores the incoming result, marks label with its top bit, and re-enters collect with itself as
 * the continuation. result, label and value persist across suspension points.
 */
package unnamed;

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
        // OR with Integer.MIN_VALUE sets only bit 31. Label 2 becomes -2147483646, and the low
        // bits still hold the state number.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

    /**
     * Same resume pattern for FlowSource.collect. This one ignores collect's return value and
     * always reports COROUTINE_SUSPENDED.
     */
    public static final class SourceCollect extends ContinuationImpl {
        public FlowSource L$0;
        public CollectorHandle L$1;
        public SourceState L$2;
        public PendingValue L$3;
        public Object L$4;
        public Object result;
        public int label;
        public final FlowSource this$0;

        public SourceCollect(FlowSource flowSource, ContinuationBase continuation) {
            super(continuation);
            this.this$0 = flowSource;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            this.this$0.collect(null, this);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
