/*
 * Adds nothing to FriendItem; the subclass exists only as a distinct type for invite rows.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A row of the list of friends to invite to the user's table or pair game.
 */
public class InviteFriendItem extends FriendItem {

    public InviteFriendItem(IRosterEntry entry, FriendsListAdapter host) {
        super(entry, host);
    }
}
