/*
 * Single-method interface for collecting values of any type, null included.
 */
package unnamed

/**
 * Receives the values of a flow one at a time; emit suspends until the value is handled.
 */
interface FlowCollector {
    suspend fun emit(value: Any?)
}
