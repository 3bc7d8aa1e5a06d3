/*
 * Immutable pair of strings that describes a failed ad render; toString prints both fields.
 */
package unnamed;

/**
 * Report that an ad's creative could not be rendered: what went wrong (type) and the details.
 */
public final class BrokenCreativeEvent {
    public final String type;
    public final String message;

    public BrokenCreativeEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public String toString() {
        return "BrokenCreativeEvent{type=" + type + ", message=" + message + "}";
    }
}
