/*
 * A single-method supplier; the caller decides whether and when get runs.
 */
package unnamed;

/**
 * Supplies a value (a log message, or the result of a deferred step) only when it is asked for,
 * so nothing is built for a message that is never logged.
 */
public interface MessageProvider {
    Object get();
}
