/*
 * Wraps one String key, set once, as an implementation of Ranked.
 */
package unnamed;

/**
 * A Ranked item ordered by its key.
 */
public final class RankedValue implements Ranked {
    public final String key;

    public RankedValue(String key) {
        this.key = key;
    }
}
