/*
 * Callback by which a player list hands the chosen player to its activity, with both the roster
 * entry and the shown name.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * An activity that picks a player from a list: it gets the player's roster entry (null when the
 * roster does not know the player) and shown name.
 */
public interface PlayerPickListener {
    void onPlayerPicked(IRosterEntry entry, String displayName);
}
