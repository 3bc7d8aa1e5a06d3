/*
 * An unchecked state exception that can be built with or without a message.
 */
package unnamed;

public final class ConfigStateException extends IllegalStateException {
    public ConfigStateException() {
    }

    public ConfigStateException(String message) {
        super(message);
    }
}
