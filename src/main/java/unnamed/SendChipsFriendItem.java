/*
 * Adds nothing to UserItem; it only names this row kind and passes on its adapter.
 */
package unnamed;

/**
 * A row of the list of friends to send chips to; its roster entry is set after it is made.
 */
public class SendChipsFriendItem extends UserItem {

    public SendChipsFriendItem(FriendsListAdapter host) {
        super(host);
    }
}
