/*
 * Holds the state of a suspended emit call: on resume it stores the result and calls emitter.emit
 * again, passing itself.
 */
package unnamed;

public final class EmitContinuation6 extends ResumableContinuation {

	public Object result;
	public int label;
	public final FlowEmitter emitter;

	public EmitContinuation6(FlowEmitter flowEmitter, Continuation continuation) {
		super( continuation );
		this.emitter = flowEmitter;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.emitter.emit( null, this );
	}
}
