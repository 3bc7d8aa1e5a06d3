/*
 * Single-method interface; both the value and the continuation are untyped Objects.
 */
package unnamed;

/**
 * Receives the values of a flow one at a time. emit returns COROUTINE_SUSPENDED when it will go
 * on later through the continuation, else its result.
 */
public interface ValueCollector {
    Object emit(Object value, Object continuation);
}
