/*
 * Wraps a throwable as its cause. The second constructor adds a message, taking it after the
 * cause.
 */
package unnamed;

import java.io.IOException;

/**
 * A database failure reported as an IOException, so cache code handles it with its other I/O
 * errors.
 */
public final class DatabaseIOException extends IOException {
    public DatabaseIOException(Throwable cause) {
        super(cause);
    }

    public DatabaseIOException(Throwable cause, String message) {
        super(message, cause);
    }
}
