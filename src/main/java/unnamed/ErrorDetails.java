/*
 * Immutable pair of a Throwable and an IgniteErrorReason; create is a static factory that does the
 * same as the constructor.
 */
package unnamed;

/**
 * A reported SDK failure: the error that was caught and the reason it was reported under.
 */
public final class ErrorDetails {
    public final Throwable error;
    public final IgniteErrorReason reason;

    public ErrorDetails(Throwable error, IgniteErrorReason reason) {
        this.error = error;
        this.reason = reason;
    }

    public static ErrorDetails create(Throwable error, IgniteErrorReason reason) {
        return new ErrorDetails(error, reason);
    }

    @Override
    public final String toString() {
        // Formats as the reason, a colon and the throwable's own toString; a null field prints as
        // null.
        return reason + ": " + error;
    }
}
