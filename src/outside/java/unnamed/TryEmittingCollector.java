/*
 * Shared flow collector that adds a non-suspending tryEmit and a reset to emit.
 */
package unnamed;

public interface TryEmittingCollector extends SharedFlowSource, FlowCollector2 {
    @Override
    Object emit(Object value, Continuation continuation);

    void reset();

    boolean tryEmit(Object obj);
}
