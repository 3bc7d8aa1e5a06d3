/*
 * Wraps the exception that ended a request; toString shows it as RequestFailure{cause}, with null
 * printed when there is no cause.
 */
package unnamed;

/**
 * Why a network request failed; the cause is the exception that ended it.
 */
public final class RequestFailure {
    public final Exception cause;

    public RequestFailure(Exception cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "RequestFailure{" + cause + "}";
    }
}
