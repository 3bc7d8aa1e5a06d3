package unnamed;

/**
 * Why a load failed: a message for the log, and the exception behind it when there is one.
 */
public final class LoadError {

    public final String message;
    public final Throwable cause;

    public LoadError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return cause == null ? "LoadError(" + message + ")" : "LoadError(" + message + ", " + cause + ")";
    }
}
