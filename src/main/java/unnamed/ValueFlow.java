/*
 * Single-method producer of values for a ValueCollector, taking a typed SuspendContinuation.
 */
package unnamed;

/**
 * A flow of values handed to a collector; collect returns COROUTINE_SUSPENDED when it goes on
 * later through the continuation.
 */
public interface ValueFlow {
    Object collect(ValueCollector collector, SuspendContinuation continuation);
}
