/*
 * Builds one list row from one roster entry; the row's concrete type is up to each implementation.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Makes the list row of a roster contact, each list its own kind of row (implementations may
 * narrow the type).
 */
public interface UserItemFactory {
    ListItem createItem(IRosterEntry entry);
}
