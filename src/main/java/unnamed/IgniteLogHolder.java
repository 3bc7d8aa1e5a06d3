/*
 * Process-wide singleton holding one volatile logger reference; readers must check it for null and
 * cast it.
 */
package unnamed;

/**
 * Holds the logger of the Ignite integration; the logger is null until the SDK sets one.
 */
public final class IgniteLogHolder {
    public static final IgniteLogHolder instance = new IgniteLogHolder();

    // The SDK's own logger type; callers cast it.
    public volatile Object logger;

    private IgniteLogHolder() {
    }
}
