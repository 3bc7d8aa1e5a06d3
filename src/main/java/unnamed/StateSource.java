/*
 * Flow collector contract: emit receives each value together with the continuation to resume if it
 * suspends.
 */
package unnamed;

/**
 * The receiving end of a flow: each value the flow produces is handed to {@link #emit}, which may
 * suspend (then it returns {@link CoroutineSingletons#COROUTINE_SUSPENDED} and resumes the
 * continuation later).
 */
public interface StateSource<T> {
    Object emit(T value, Continuation continuation);
}
