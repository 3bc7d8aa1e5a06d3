/*
 * Immutable CacheEvent for one key; its name is the key with the prefix "keyed:", so key "a" gives
 * "keyed:a".
 */
package unnamed;

/**
 * An event about one cache key, carrying the data that goes with it (payload).
 */
public final class KeyedEvent extends CacheEvent {
    public final String key;
    public final Object payload;

    public KeyedEvent(String key, Object payload) {
        this.key = key;
        this.payload = payload;
    }

    @Override
    public String name() {
        // A null key gives "keyed:null" through string concatenation.
        return "keyed:" + key;
    }
}
