/*
 * Immutable pair of a code and a message.
 */
package unnamed;

/**
 * An error a component reports to its listeners: a code of the component's own and a message for
 * the logs.
 */
public final class EventError {
    public final int code;
    public final String message;

    public EventError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints for example EventError(2, timeout).
        return "EventError(" + code + ", " + message + ')';
    }
}
