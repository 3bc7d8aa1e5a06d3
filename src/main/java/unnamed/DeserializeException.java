/*
 * Unchecked exception for deserialization failures, carrying a message and optionally the
 * underlying cause.
 */
package unnamed;

public final class DeserializeException extends RuntimeException {
    public DeserializeException(String message) {
        super(message);
    }

    public DeserializeException(String message, Throwable cause) {
        super(message, cause);
    }
}
