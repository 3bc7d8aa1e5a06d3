/*
 * Continuation state for SuspendingHandler.process, whose fields keep local values across
 * suspension. invokeSuspend stores the resumed result, sets label's sign bit and re-enters process
 * with this continuation and placeholder arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final SuspendingHandler owner;

    public Object result;
    public int label;
    public SuspendingHandler receiver;
    public ProcessMode mode;
    public Collection collection;
    public Iterator iterator;
    public Element element;
    public int index;

    public SuspendLambdaContinuation(SuspendingHandler handler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0, null, this);
    }
}
