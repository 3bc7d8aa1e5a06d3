/*
 * Suspension state for a flow emitter's emit call: when resumed it saves the result, sets the sign
 * bit of label, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationImpl {

  public FlowEmitter spilledEmitter;

  public Object result;

  public int label;
  public final FlowEmitter emitter;

  public EmitContinuation2(FlowEmitter flowEmitter, Continuation4 continuation) {
    super(continuation);
    this.emitter = flowEmitter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.emitter.emit(null, this);
  }
}
