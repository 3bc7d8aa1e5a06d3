package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class ChannelFlowBase<T>(
    capacity: Int,
    onBufferOverflow: ChannelOverflow,
    /**
     * The upstream flow that is collected inside [collectTo].
     */
    @JvmField val flow: DataFlow<T>,
    context: CoroutineContext
) : TransformProvider<T>(context, capacity, onBufferOverflow) {

    final override suspend fun collectFromChannel(scope: ProducerChannel<T>) {
        // Channel-based collection wraps the producer scope as a collector and reuses collectTo.
        collectTo(ChannelCollector(scope))
    }

    /**
     * Collects the upstream into the given collector.
     */
    abstract suspend fun collectTo(collector: StateSource<T>)

    override suspend fun collect(collector: StateSource<T>) {
        // A capacity of -3 means the channel is optional, so collecting may go on without one
        if (capacity == -3) {
            val context1 = coroutineContext
            val flowContext = context
            // When a fold over the flow context returns true, the contexts are merged with
            // foldCopies instead of plain addition.
            val context2 = if (!(flowContext.fold(false, ContextFoldLambda(2)) as Boolean)) {
                context1 + flowContext
            } else {
                foldCopies(context1, flowContext, false)
            }
            // An unchanged context lets the upstream emit straight into the downstream collector
            // with no channel and no context switch.
            if (context2 == context1) {
                // No other context to apply, can collect to downstream directly
                collectTo(collector)
                return
            }
            // With the same dispatcher, the other context elements are swapped in without
            // dispatching, so no buffer is needed.
            if (context2[ContinuationInterceptor] == context1[ContinuationInterceptor]) {
                // Only elements other than the dispatcher changed, so switch contexts without a channel
                val downstreamContext = coroutineContext
                // Collectors other than these two are wrapped so that emissions keep the
                // downstream context.
                val newCollector = if (collector !is ChannelCollector<*> && collector !is SafeFlowCollector) {
                    ContextPreservingCollector(collector, downstreamContext)
                } else {
                    collector
                }
                withContextUndispatched(
                    context2,
                    newCollector,
                    threadContextElements(context2),
                    SuspendTaskLambda(this, null, 1)
                )
                return
            }
        }
        // Other capacities, or a different dispatcher, fall back to the channel-based collection.
        super.collect(collector)
    }

    override fun toString(): String = "$flow -> ${super.toString()}"
}
