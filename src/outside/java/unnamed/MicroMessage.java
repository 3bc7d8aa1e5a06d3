/*
 * Base for messages that can report their encoded size and write themselves to a MessageOutput.
 */
package unnamed;

public abstract class MicroMessage {
    protected int memoizedHashCode;

    public abstract int computeSerializedSize(SerializationContext context);

    public abstract void writeTo(MessageOutput output);
}
