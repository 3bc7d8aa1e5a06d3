/*
 * Checked exception whose message says why a request could not go out without a session.
 */
package unnamed;

/**
 * Thrown by a service request when the session is not authenticated, so the request cannot be
 * sent. It is checked: every request path catches it and reports "no response" instead.
 */
public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }
}
