/*
 * Reads the stored id into a field once, creating and saving a random UUID string when none is
 * stored; synchronized, so two first callers in one process cannot make different ids.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The identity of this installation of the client, which the logins send as their client id: a
 * random id made on first use and kept in the preferences from then on.
 */
public final class ClientIdentity {
    private static final String KEY_CLIENT_ID = "key_client_id";

    public final SharedPreferences preferences;
    private String clientId;

    public ClientIdentity(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final synchronized String getClientId() {
        if (clientId == null) {
            String stored = preferences.getString(KEY_CLIENT_ID, null);
            if (stored == null) {
                stored = UUID.randomUUID().toString();
                // apply saves in the background, but the field already holds the id, so this
                // process keeps returning it.
                preferences.edit().putString(KEY_CLIENT_ID, stored).apply();
            }
            clientId = stored;
        }
        return clientId;
    }

    /** The registration requests send the same id to name the installation they come from. */
    public final String getSessionId() {
        return getClientId();
    }
}
