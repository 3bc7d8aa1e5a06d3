/*
 * Unchecked exception with a fixed message, for a request that is already destroyed.
 */
package unnamed;

public final class RequestDestroyedException extends IllegalStateException {

    public RequestDestroyedException() {
        super("Request has already been destroyed");
    }
}
