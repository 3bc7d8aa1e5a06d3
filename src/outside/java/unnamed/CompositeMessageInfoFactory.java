/*
 * Combines several factories, checked in array order. isSupported is true if any factory accepts
 * the class. messageInfoFor asks the first factory that accepts it and throws
 * UnsupportedOperationException when none does.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    /**
     * Must be assigned before either method runs. An empty array supports nothing, so
     * messageInfoFor always throws.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class<?> clazz) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> clazz) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return factory.messageInfoFor(clazz);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }
}
