/*
 * Extends `TransformProvider` with a stored block that `invokeBlock` calls with the scope and
 * continuation. The block's result is replaced by `Unit` unless it is the suspension marker, which
 * passes through. `copyWith` rebuilds the provider around the same block with a new context,
 * capacity and overflow strategy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class SuspendBlockContinuation extends TransformProvider {
    public final SuspendBlock block;

    public SuspendBlockContinuation(Function2 block, CoroutineContext parentContext, int capacity, OverflowStrategy overflowStrategy) {
        super(parentContext, capacity, overflowStrategy);
        // The block must also implement `SuspendBlock`, or this cast throws; `invokeBlock` and
        // `copyWith` cast it back to `Function2`.
        this.block = (SuspendBlock) block;
    }

    @Override
    public Object invokeBlock(ChannelScope scope, Continuation continuation) {
        Object obj = ((Function2) this.block).invoke(scope, continuation);
        // Returning the marker unchanged signals suspension to the caller; any completed result is
        // reported only as `Unit`.
        return obj == xq0.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override
    public TransformProvider copyWith(CoroutineContext new_context, int capacity, OverflowStrategy overflowStrategy) {
        return new SuspendBlockContinuation((Function2) this.block, new_context, capacity, overflowStrategy);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
