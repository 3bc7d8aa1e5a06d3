/*
 * Runs the predicate on downstream and each value, throwing AbortFlowException to end collection
 * when it returns false.
 */
package unnamed

class PredicateFlowCollector(
    predicate: CollectorPredicate,
    private val downstream: FlowCollector,
) : FlowCollector {
    private val predicate: SuspendBlock = predicate as SuspendBlock

    override suspend fun emit(value: Any?) {
        if (!((predicate as CollectorPredicate).invoke(downstream, value) as Boolean)) {
            throw AbortFlowException(this)
        }
    }
}
