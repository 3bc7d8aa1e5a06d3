/*
 * Declares a cache that is queried, counted and pruned by a long time, with clear and a boolean
 * putIfAbsent.
 */
package unnamed;

public interface KeyedCache {
    EntryList getFuture(long time);

    void clear();

    long getSize(long time);

    void remove(long time);

    long getCount(long time);

    boolean putIfAbsent(CacheKey2 cacheKey, long time);
}
