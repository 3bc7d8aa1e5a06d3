/*
 * Bounded string map guarded by its own lock. Keys and values are trimmed and cut to length before
 * they are stored, and readers get detached snapshots.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys of a crash report session: at most maxEntries keys, keys and values cut to
 * maxLength characters.
 */
public final class KeysMap {
    private final HashMap<String, String> keys = new HashMap<>();
    private final int maxEntries;
    private final int maxLength;

    public KeysMap(int maxEntries, int maxLength) {
        this.maxEntries = maxEntries;
        this.maxLength = maxLength;
    }

    /** A copy of the keys that later changes do not reach. */
    public final synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }

    /**
     * Sets a key (a null value clears it). False when nothing changed or the map is full and the
     * key is new.
     */
    public final synchronized boolean setKey(String key, String value) {
        String name = cut(key);
        // A null value is stored as the empty string; the key itself is kept.
        String text = value == null ? "" : cut(value);
        // The limit blocks only new keys: with maxEntries 2 and keys a and b stored, setting a
        // still succeeds but c is refused.
        if (keys.size() >= maxEntries && !keys.containsKey(name)) {
            return false;
        }
        // put returns the previous value or null, so the result is false only when the stored text
        // equals the old text.
        return !text.equals(keys.put(name, text));
    }

    private String cut(String text) {
        String trimmed = text.trim();
        // Trimming comes before the length check: with maxLength 3, "  abcd " becomes "abc".
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
