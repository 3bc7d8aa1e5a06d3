/*
 * Declared in order, so Pending has ordinal 0, Success 1 and Failure 2.
 */
package unnamed;

/**
 * Where an AsyncRequest stands: not finished yet, finished with a result, or finished with an
 * error.
 */
public enum RequestState {
    Pending,
    Success,
    Failure
}
