/*
 * Counts each value in the shared counter before forwarding it, and aborts the flow after
 * forwarding once the limit is reached.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the upstream's values on to [downstream] until [limit] have gone through, then stops the
 * upstream with a [FlowAbortedException] that carries [owner], so the collector that started it
 * can tell its own stop from any other. [counter] is shared with that collector.
 */
class CountingCollector(
    @JvmField val counter: MutableCounter,
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val owner: Any,
    @JvmField val limit: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    counter.value++
    downstream.emit(value)
    // The check comes after forwarding: with limit 3, the third value still reaches downstream,
    // and then the flow stops.
    if (counter.value >= limit) {
      throw FlowAbortedException(owner)
    }
  }
}
