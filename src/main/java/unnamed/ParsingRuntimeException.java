/*
 * Unchecked exception that carries a message and, through the second constructor, a wrapped cause.
 */
package unnamed;

public final class ParsingRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 6735854402467673117L;

    public ParsingRuntimeException(String message) {
        super(message);
    }

    public ParsingRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
