/*
 * Unchecked Error that carries a message and a wrapped cause.
 */
package unnamed;

public final class ChainedError extends Error {
    public ChainedError(String message, Throwable cause) {
        super(message, cause);
    }
}
