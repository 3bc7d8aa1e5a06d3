/*
 * Base of cache states, each carrying a version number that subclasses set once at construction.
 */
package unnamed;

/**
 * The state a data store's cache holds: not read yet, data, a read error, or closed. The version
 * orders states, so an update replaces the cached data only when it is newer.
 */
public abstract class CacheState {
    public final int version;

    protected CacheState(int version) {
        this.version = version;
    }
}
