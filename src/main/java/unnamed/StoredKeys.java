/*
 * Holds the preference key string as a constant; the class cannot be instantiated.
 */
package unnamed;

/**
 * Keys of the values kept in the sessions preference store.
 */
public final class StoredKeys {
    /** The id of the current session, kept as text. */
    public static final String valueKey = "session_id";

    private StoredKeys() {
    }
}
