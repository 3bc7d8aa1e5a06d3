/*
 * Read-only lookup contract; the implementer decides where values come from.
 */
package unnamed;

/**
 * Values looked up by a string key; null when the key has none.
 */
public interface KeyedStore {

    Object lookup(String key);
}
