/*
 * A cache event subtype whose name is always the fixed string touch.
 */
package unnamed;

/**
 * A cached entry was read, which counts as a use of the cache.
 */
public final class TouchEvent extends CacheEvent {
    @Override
    public String name() {
        return "touch";
    }
}
