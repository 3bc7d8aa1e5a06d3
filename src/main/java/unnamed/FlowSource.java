package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * A cold flow that is collected through a channel: produceChannel starts a producer in the scope
 * that sends every value into the returned channel, and collect drains that channel into the
 * collector (CoroutineBody kind 0), suspending while it waits.
 */
public interface FlowSource {
    /**
     * Collects every value into collector; returns the suspension marker while waiting, and the
     * continuation (a FlowCollectContinuation.SourceCollect) is resumed when collecting goes on.
     */
    Object collect(Object collector, Continuation continuation);

    /** A channel that a new producer coroutine in scope fills with this flow's values. */
    ReceiveChannel<Object> produceChannel(CoroutineScope2 scope);
}
