/*
 * A single getter returning an int status code for callers to inspect.
 */
package unnamed;

/**
 * Tells whether a usage record is due now (3) or not (1).
 */
public interface TokenListener {
    int getStatus();
}
