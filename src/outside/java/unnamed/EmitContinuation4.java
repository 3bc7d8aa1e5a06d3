/*
 * Continuation that resumes a suspended ValueCollector.emit call by handing itself back to emit.
 */
package unnamed;

public final class EmitContinuation4 extends ContinuationImpl {
    public final ValueCollector collector;
    public Object emitResult;
    public int label;

    public EmitContinuation4(ValueCollector acc, Continuation completion) {
        super(completion);
        this.collector = acc;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.emitResult = result;
        // The sign bit of label is set before re-entering emit, and the resumed result is kept in
        // emitResult.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
