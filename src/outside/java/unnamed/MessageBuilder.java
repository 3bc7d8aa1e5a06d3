/*
 * Builds a LiteMessage by editing a mutable instance created from an immutable default.
 * buildPartial freezes that instance in place through its schema and returns it, build does the
 * same and then requires the message to be initialized, and ensureMutable replaces a frozen
 * instance with a fresh mutable copy, so edits after a build must go through it.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public MessageBuilder(LiteMessage liteMessage) {
        this.defaultInstance = liteMessage;
        // The default must already be frozen; the builder edits only the separate instance created
        // from it.
        if (liteMessage.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = liteMessage.newMutableInstance();
    }

    public final LiteMessage build() {
        LiteMessage buildPartial = buildPartial();
        buildPartial.getClass();
        if (LiteMessage.isInitialized(buildPartial, true)) {
            return buildPartial;
        }
        throw new UninitializedException();
    }

    public final LiteMessage buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        LiteMessage liteMessage = this.instance;
        liteMessage.getClass();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(liteMessage.getClass()).makeImmutable(liteMessage);
        liteMessage.markImmutable();
        return this.instance;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            LiteMessage newInstance = this.defaultInstance.newMutableInstance();
            LiteMessage liteMessage = this.instance;
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            registry.schemaFor(newInstance.getClass()).mergeFrom(newInstance, liteMessage);
            this.instance = newInstance;
        }
    }

    @Override
    public final Object clone() {
        // The new builder and this one end up holding the same frozen instance, and neither sees
        // the other's edits, since each must call ensureMutable before changing it.
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        messageBuilder.instance = buildPartial();
        return messageBuilder;
    }
}
