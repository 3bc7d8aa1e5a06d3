/*
 * A one-method callback that takes a single boolean result.
 */
package unnamed;

/**
 * Receives the yes/no outcome of an operation, e.g. whether a payment was processed.
 */
public interface ScrollInputAction {
    void onResult(boolean value);
}
