/*
 * Chains InfoFactory instances; the order of the factories array sets priority, since both methods
 * stop at the first factory that supports the type.
 */
package unnamed;

/**
 * Asks its factories in order: the first that knows a message class gives its info.
 */
public final class CompositeInfoFactory implements InfoFactory {
    /**
     * Empty by default, so isSupported then answers false and messageInfoFor always throws.
     */
    public InfoFactory[] factories = new InfoFactory[0];

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object messageInfoFor(Class<?> messageType) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        throw new IllegalArgumentException("No factory is available for message type: " + messageType.getName());
    }
}
