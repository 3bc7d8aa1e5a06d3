/*
 * A single unit of work whose execute result is handed back to the caller.
 */
package unnamed;

/**
 * Work run while a store's guard is held, e.g. inside one database transaction; execute returns
 * the work's result to whoever took the guard.
 */
public interface CriticalSection {
    Object execute();
}
