/*
 * An immutable error value made of a code, a message and an optional cause. It offers shared
 * instances for no fill and unknown internal errors, and a factory for other internal errors.
 */
package unnamed;

/**
 * An ad SDK error: a numeric code, a message and, when it wraps another error, the reason.
 * Codes: 100 no connection, 103 no fill, 106 internal error, 108 viewability tracking.
 */
public final class AdError {
    public static final int CODE_NO_CONNECTION = 100;
    public static final int CODE_NO_FILL = 103;
    public static final int CODE_INTERNAL = 106;

    public static final AdError noFill = new AdError(CODE_NO_FILL, "No fill");
    public static final AdError internalUnknownError = new AdError(CODE_INTERNAL, "Internal unknown error");
    /** The same errors under the names the rendering callbacks use. */
    public static final AdError NoFill = noFill;
    public static final AdError InternalUnknownError = internalUnknownError;

    public final int code;
    public final String message;
    /** The error this one was raised for, or null. */
    public final AdError reason;

    public AdError(int code, String message) {
        this(code, message, null);
    }

    public AdError(int code, String message, AdError reason) {
        this.code = code;
        this.message = message;
        this.reason = reason;
    }

    /** An internal error described by message. */
    public static AdError fromMessage(String message) {
        // The code is always 106. For example, fromMessage("timeout") has code 106 and no reason.
        return new AdError(CODE_INTERNAL, message);
    }

    @Override
    public String toString() {
        // The reason prints through its own toString, so causes nest: AdError{code=106, message=a,
        // reason=AdError{code=103, message=No fill}}.
        return "AdError{code=" + code + ", message=" + message + (reason != null ? ", reason=" + reason : "") + "}";
    }
}
