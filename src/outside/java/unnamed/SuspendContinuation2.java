/*
 * Suspension state for ValueOwner.execute: L$ fields hold saved locals, including three lists, and
 * invokeSuspend stores the result, sets label's top bit and calls execute again with null
 * arguments and this object.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation2 extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public CapturedState L$2;
   public List L$3;
   public List L$4;
   public List L$5;
   public Object result;
   public int label;
   public final ValueOwner this$0;

   public SuspendContinuation2(ValueOwner owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.execute(null, null, this);
   }
}
