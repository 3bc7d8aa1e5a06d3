/*
 * Factory that turns roster entries into ContactItem rows, but only when built with kind 9; every
 * other kind yields null for each entry.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Small factory whose kind picks what it makes. Kind 9 makes the rows of the pick-contact list:
 * a ContactItem for each roster contact, the UserItem its adapter and dialog read. Kind 2 is the request
 * processor a media component is started with; it makes no rows.
 */
public final class ValueWrapper4 implements UserItemFactory {

    public final int kind;

    public ValueWrapper4(int kind) {
        this.kind = kind;
    }

    /** The list row for the roster contact; null for a kind that makes no rows. */
    @Override
    public final ListItem createItem(IRosterEntry entry) {
        // A null entry also yields null, so a caller must handle null rows even for kind 9.
        if (kind != 9 || entry == null) {
            return null;
        }
        return new ContactItem(entry, null);
    }
}
