/*
 * Builds the text lazily: get joins the action, the error code and the error message each time it
 * is called, so nothing is formatted until someone asks.
 */
package unnamed;

/**
 * Builds, on demand, the log line of an SDK error event that is about to be sent (kind 1).
 */
public final class ActionErrorMessage implements Request {
    public final int action;
    public final AdError error;
    public final int kind;

    public ActionErrorMessage(int action, AdError error, int kind) {
        this.action = action;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // For example action 3 with error code 103 reads "action 3, error - (103) No fill".
        return "Sending SDK error event - action " + action + ", error - (" + error.code + ") " + error.message;
    }
}
