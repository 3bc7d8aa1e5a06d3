/*
 * A MessageBuilder subclass that only passes the default message instance up to its parent.
 */
package unnamed;

public final class DefaultDispatcher extends MessageBuilder {
    public DefaultDispatcher(MessageLite defaultInstance) {
        super(defaultInstance);
    }
}
