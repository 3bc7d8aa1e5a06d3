/*
 * Narrows RosterFragment's entry-change callback onto one method: the default onEntryChanged
 * forwards its change type and entry as they are, so implementers only write
 * onEntryPresenceChanged and receive the same numbering.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Fragment told about changes to one user's roster entry (its subscription, pending request or
 * presence). RosterEntryListener numbers the changes 0 updated, 1 removed, 2 added and 3 presence,
 * and reaches the fragment as a RosterFragment.
 */
public interface RosterPresenceCallback extends RosterFragment {
    void onEntryPresenceChanged(int eventType, IRosterEntry rosterEntry);

    /**
     * RosterEntryListener calls this; the change goes on unchanged.
     */
    @Override
    default void onEntryChanged(int changeType, IRosterEntry entry) {
        onEntryPresenceChanged(changeType, entry);
    }
}
