/*
 * Implementing onRosterEntryChanged is enough, because the default onEntryChanged inherited from
 * RosterFragment forwards the same operation code and entry to it.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Fragment told about changes to one user's roster entry. RosterEntryListener numbers the changes
 * 0 updated, 1 removed, 2 added and 3 presence, and reaches the fragment as a RosterFragment.
 */
public interface RosterEntryChangeListener extends RosterFragment {
    void onRosterEntryChanged(int rosterEntryOp, IRosterEntry entry);

    /**
     * RosterEntryListener calls this; the change goes on unchanged.
     */
    @Override
    default void onEntryChanged(int rosterEntryOp, IRosterEntry entry) {
        onRosterEntryChanged(rosterEntryOp, entry);
    }
}
