/*
 * Holds one roster contact as a friends-list row, keyed by that contact's user id. The entry comes
 * in through the constructor or later through setRosterEntry, which also copies the id out of it.
 * Name lookups read straight from whatever entry is current. Equality and hashing use only the
 * concrete class and the user id, so two rows of one kind for the same contact match even when
 * their entries differ.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A row of a friends list: a roster contact and the adapter that shows it. The user id and name
 * come from the roster entry.
 */
public abstract class UserItem extends ListItem {
    /** The adapter whose row this is. */
    public final FriendsListAdapter host;
    public IRosterEntry entry;
    public long userId;

    protected UserItem(FriendsListAdapter host) {
        this.host = host;
    }

    protected UserItem(IRosterEntry entry, FriendsListAdapter host) {
        this(host);
        // Without an entry, userId stays 0 until setRosterEntry runs; calling setRosterEntry with
        // null would throw at getUserId.
        if (entry != null) {
            setRosterEntry(entry);
        }
    }

    /** Takes the contact's current entry, e.g. after its presence changed. */
    public void setRosterEntry(IRosterEntry entry) {
        this.entry = entry;
        this.userId = entry.getUserId();
    }

    /** The contact's name as the roster has it; null before an entry is set. */
    public String getName() {
        return entry != null ? entry.name : null;
    }

    public String getNick() {
        return getName();
    }

    public String getUserName() {
        return getName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof UserItem && o.getClass() == getClass() && ((UserItem) o).userId == userId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the way Long.hashCode does, so id 5 hashes to 5.
        return (int) (userId ^ (userId >>> 32));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{userId=" + userId + ", name=" + getName() + "}";
    }
}
