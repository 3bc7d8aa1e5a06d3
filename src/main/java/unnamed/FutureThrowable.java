/*
 * A Throwable with a message and a numeric kind that skips stack capture.
 */
package unnamed;

/**
 * The cause a future reports when finishing it failed in an unknown way. It is one shared
 * instance (FailedFutureHolder.FAILURE), so it carries no stack trace of where it was made.
 */
public final class FutureThrowable extends Throwable {
    /** Which shared failure this is; 0 for the failure while finishing a future. */
    public final int kind;

    public FutureThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    /**
     * Returning this without calling super records no trace, which keeps creating the shared
     * instance cheap and its trace empty.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
