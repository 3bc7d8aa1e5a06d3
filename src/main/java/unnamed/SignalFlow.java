/*
 * collect drives the emitting; like emit, it returns either a result or the suspension marker.
 */
package unnamed;

/**
 * A cold flow of playback signals: collect emits them to the collector, one after another, and
 * suspends (returning CoroutineState.COROUTINE_SUSPENDED) while the collector does.
 */
public interface SignalFlow {
    Object collect(SignalCollector collector, SuspendContinuation continuation);
}
