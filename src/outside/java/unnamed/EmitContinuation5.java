/*
 * Suspension state for EmittingCollector.emit: fields keep saved locals and the result, and
 * invokeSuspend stores the result, sets label's top bit and calls emit again with this object.
 */
package unnamed;

public final class EmitContinuation5 extends ContinuationImpl {
   public EmittingCollector L$0;
   public Object L$1;
   public Object result;
   public int label;
   public final EmittingCollector this$0;

   public EmitContinuation5(EmittingCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
