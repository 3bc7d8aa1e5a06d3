/*
 * Supplier of a task's result that may throw a checked exception.
 */
package unnamed;

/**
 * Work whose result completes a task; an exception it throws fails the task instead.
 */
public interface ResultProvider {
    Object getResult() throws Exception;
}
