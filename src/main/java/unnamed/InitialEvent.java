/*
 * Adds only the fixed event name "initial" to CacheEvent.
 */
package unnamed;

/**
 * The cache index was opened; the first event every log records.
 */
public final class InitialEvent extends CacheEvent {
    @Override
    public String name() {
        return "initial";
    }
}
