/*
 * Single emit call; its Object return is either a result or the suspension marker.
 */
package unnamed;

/**
 * Collects the values a SignalFlow emits. emit is a suspending call: it returns
 * CoroutineState.COROUTINE_SUSPENDED when it will finish later through the continuation.
 */
public interface SignalCollector {
    Object emit(Object value, SuspendContinuation continuation);
}
