/*
 * A MessageBuilder built directly from a given BaseMessage, adding no behaviour.
 */
package unnamed;

public final class SimpleWrapper extends MessageBuilder {
    public SimpleWrapper(BaseMessage message) {
        super(message);
    }
}
