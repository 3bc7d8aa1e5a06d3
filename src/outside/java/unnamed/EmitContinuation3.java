/*
 * Continuation that re-enters flow.emit after a resume. invokeSuspend records the resumed result
 * and sets the sign bit of label before calling emit with this continuation and a null value.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationImpl {

    public int label;
    public SavedState collector;
    public Object value;
    public Object result;
    public final SavedState flow;

    public EmitContinuation3(SavedState flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return flow.emit(null, this);
    }
}
