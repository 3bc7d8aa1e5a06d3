/*
 * Builds the log text lazily in get from action alone; kind is not part of the text, so action 5
 * gives "Sending SDK event - action 5".
 */
package unnamed;

/**
 * Builds, on demand, the log line of an SDK event that is about to be sent (kind 2).
 */
public final class ActionMessage implements Request {
    public final int action;
    public final int kind;

    public ActionMessage(int action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return "Sending SDK event - action " + action;
    }
}
