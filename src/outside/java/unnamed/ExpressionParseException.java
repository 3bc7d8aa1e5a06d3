/*
 * A BaseException subclass for parse errors, built from a message and an optional cause.
 */
package unnamed;

public final class ExpressionParseException extends BaseException {
    public ExpressionParseException(String message) {
        super(message);
    }

    public ExpressionParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
