/*
 * Holds a suspended call's state for its owner. The spilled fields and labelBits keep values
 * between resumptions of continueSuspend.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SuspendStateContinuation extends ContinuationBase {
    public SuspendOwner spilledOwner;
    public Object spilledObject;
    public Object spilledValue;
    public Collection spilledCollection;
    public Object spilledItem;
    public List spilledList;
    public Object result;
    public int labelBits;
    public final SuspendOwner owner;

    public SuspendStateContinuation(SuspendOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of labelBits. It then re-enters continueSuspend
        // with null collection and list, passing this object, whose fields carry the saved state.
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = owner.continueSuspend((Collection) null, (List) null, this);
        return outcome;
    }
}
