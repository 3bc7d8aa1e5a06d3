/*
 * Continuation for AnimationUtils2.iterate. It keeps a first value, an iterator and the resume
 * result, and on resume it sets label's top bit and re-enters iterate with itself and two null
 * arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class IterateContinuation extends ContinuationBase {
    public Serializable first;
    public Iterator iterator;
    public Object result;
    public int label;


    public IterateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnimationUtils2.iterate(null, null, this);
    }
}
