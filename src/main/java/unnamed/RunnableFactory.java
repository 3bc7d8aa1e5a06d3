package unnamed;

/**
 * Abstraction for a factory which could build {@link Runnable} instances.
 */
public interface RunnableFactory {

    /**
     * The meaning of value depends on the implementation.
     */
    Runnable toRunnable(Object value);
}
