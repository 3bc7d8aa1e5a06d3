/*
 * Holds the saved locals and step label of a suspended FullSpanVisitor.process call. Resuming
 * stores the result, sets the sign bit of label and calls process again with this object.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationImpl {

    public DataSource3 dataSource;
    public int label;
    public SavedState state;
    public Object result;

    public ContinuationImpl2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FullSpanVisitor.process(null, null, this);
    }
}
