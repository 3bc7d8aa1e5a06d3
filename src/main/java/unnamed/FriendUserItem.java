/*
 * Adds nothing to FriendItem; the constructor just passes the roster entry and the adapter up.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A row of the friends screen's list, with the buttons to play with, join and call up the
 * friend.
 */
public class FriendUserItem extends FriendItem {

    public FriendUserItem(IRosterEntry entry, FriendsListAdapter host) {
        super(entry, host);
    }
}
