/*
 * A thread-safe key-value store backed by a ConcurrentHashMap; get returns null for an absent key.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Results kept by key until the cache is cleared; clearing and then posting the work that fills
 * it again is a DispatchRunnable4 of kind 6.
 */
public final class ResultCache {
    public final Map<Object, Object> entries = new ConcurrentHashMap<>();

    public final Object get(Object key) {
        return entries.get(key);
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so put throws NullPointerException for
     * either.
     */
    public final void put(Object key, Object value) {
        entries.put(key, value);
    }
}
