/*
 * One-method contract: an implementer exposes the string key used to find it in an array of
 * entries.
 */
package unnamed;

/**
 * An entry that can be found by its key in an array of entries.
 */
public interface KeyedEntry {
    String getKey();
}
