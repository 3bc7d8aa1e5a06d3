/*
 * A UserItem for rows of the buddies list. online is derived from the roster presence each time an
 * entry is set, and location is set from outside and read by isInGame. owner keeps the row's
 * adapter because the superclass receives null for it.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A contact in the buddies list: a roster contact, whether it is online and where (player
 * status: 1 lobby, 2 at a table, 3 at a tournament table).
 */
public class ContactItem extends UserItem {
    /** The adapter whose row this is; its context gives the row's texts. */
    public final ThreadSafeListAdapter owner;
    public boolean online;
    /**
     * The contact's player status, set by whoever watches it; 0 while unknown.
     */
    public int location;

    public ContactItem(IRosterEntry entry, ThreadSafeListAdapter owner) {
        // The buddies list is no FriendsListAdapter: the row's adapter is kept in owner instead.
        super(entry, null);
        this.owner = owner;
    }

    /**
     * Online means the roster presence announces features, as for the friends list.
     */
    @Override
    public void setRosterEntry(IRosterEntry entry) {
        super.setRosterEntry(entry);
        IPresence presence = entry.presence;
        // A null presence, null features or an empty feature list all count as offline.
        online = presence != null && presence.features != null && !presence.features.isEmpty();
    }

    /**
     * At a table or a tournament table, as opposed to the lobby.
     */
    public boolean isInGame() {
        // Both 0 (unknown) and 1 (lobby) count as not in game.
        return location == 2 || location == 3;
    }
}
