/*
 * Single callback that receives a change code and the affected roster entry.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A fragment that follows one user's roster entry. The change codes are 0 updated, 1 removed,
 * 2 added and 3 presence.
 */
public interface RosterFragment {
    void onEntryChanged(int changeType, IRosterEntry entry);
}
