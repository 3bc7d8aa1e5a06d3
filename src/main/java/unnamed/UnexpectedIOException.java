/*
 * Wraps any Throwable as an IOException and keeps it as cause, with a message such as "Unexpected
 * IllegalStateException" plus its message when present.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedIOException extends IOException {
    public UnexpectedIOException(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + (cause.getMessage() != null ? BuilderUtil.appendMessage(cause, new StringBuilder(": ")) : ""), cause);
    }
}
