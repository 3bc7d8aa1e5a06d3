/*
 * Pairs an error category code with a message. INTERNAL and NO_CONNECTION are the codes defined
 * here, and toString shows both fields.
 */
package unnamed;

/**
 * Error an ad network adapter reports to the mediation layer: a category code and a message.
 */
public final class MediationError {
    public static final int INTERNAL = 0;
    public static final int NO_CONNECTION = 1;

    public final int code;
    public final String message;

    public MediationError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MediationError{code=" + code + ", message=" + message + "}";
    }
}
