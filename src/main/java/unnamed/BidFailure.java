/*
 * An immutable failure value with an optional parent type. The factories all build internal errors
 * whose type is DEFAULT and whose code is DEFAULT's 0. They differ only in message and cause.
 */
package unnamed;

/**
 * Why an ad could not be loaded or shown: a code, a message and, for errors raised inside the
 * SDK, the exception behind them. type is the kind of failure this one specialises (DEFAULT for
 * internal errors).
 */
public final class BidFailure {
    /** Internal error of the SDK; code 0 carries no specific code. */
    public static final BidFailure DEFAULT = new BidFailure(null, 0, "Internal error", null);

    /**
     * DEFAULT itself has a null type, so a chain of types ends there.
     */
    public final BidFailure type;
    public final int code;
    public final String message;
    public final Throwable cause;

    public BidFailure(BidFailure type, int code, String message, Throwable cause) {
        this.type = type;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public BidFailure(BidFailure type, int code, String message) {
        this(type, code, message, null);
    }

    public BidFailure(int code, String message) {
        // Failures built with a code and message count as internal errors.
        this(DEFAULT, code, message, null);
    }

    /** An internal error with the given message. */
    public static BidFailure of(String message) {
        return new BidFailure(DEFAULT, DEFAULT.code, message, null);
    }

    /** An internal error with the given message. */
    public static BidFailure fromMessage(String message) {
        return of(message);
    }

    /** An internal error raised by an exception, described by message. */
    public static BidFailure create(String message, Throwable cause) {
        return new BidFailure(DEFAULT, DEFAULT.code, message, cause);
    }

    @Override
    public final String toString() {
        // For example, DEFAULT prints as BidFailure{code=0, message=Internal error}; the type is
        // never included.
        return "BidFailure{code=" + code + ", message=" + message + (cause != null ? ", cause=" + cause : "") + "}";
    }
}
