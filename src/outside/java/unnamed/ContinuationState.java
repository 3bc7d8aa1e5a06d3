/*
 * Holds suspend state for a FlowHolder.collect call. On resume it stores the result, sets the sign
 * bit of label and calls collect again with itself, so execution continues where it suspended.
 */
package unnamed;

import java.util.Map;

public final class ContinuationState extends ContinuationImpl {
   public int label;
   public FlowHolder L$0;
   public Object L$1;
   public Map L$2;
   public Map L$3;
   public Map L$4;
   public Object result;
   public final FlowHolder outer2;

   public ContinuationState(FlowHolder flowHolder, ContinuationImpl continuationImpl) {
      super(continuationImpl);
      this.outer2 = flowHolder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return outer2.collect(null, this);
   }
}
