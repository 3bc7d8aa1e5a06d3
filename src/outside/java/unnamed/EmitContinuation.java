/*
 * Continuation for a suspending emit on SavedState that stores the resumed result and calls emit
 * again with itself.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl {
    public SavedState collector;
    public final SavedState flow;
    public Object result;
    public Object savedValue;
    public int label;

    public EmitContinuation(SavedState savedState, Continuation continuation2) {
        super(continuation2);
        this.flow = savedState;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so emit treats the call as a resume of this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
