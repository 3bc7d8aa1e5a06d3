/*
 * Immutable pair of a boolean flag and a throwable, both fixed at construction and read through
 * public final fields.
 */
package unnamed;

/**
 * The outcome of a cancelled future: whether it was cancelled with interruption (cause), and the
 * exception that tells where.
 */
public final class CancelledHolder {
    public final boolean cause;
    public final Throwable exception;

    public CancelledHolder(boolean cause, Throwable exception) {
        this.cause = cause;
        this.exception = exception;
    }
}
